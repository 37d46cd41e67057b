// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int slot;

    /**
     * The x and y arguments are ignored in this stub, unlike Minecraft, whose Slot keeps them as
     * its screen position.
     */
    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public ItemStack getItem() { return container.getItem(slot); }
    /**
     * Unlike Minecraft's Slot, set here does not also call setChanged.
     */
    public void set(ItemStack stack) { container.setItem(slot, stack); }
    public void setChanged() { container.setChanged(); }
}
