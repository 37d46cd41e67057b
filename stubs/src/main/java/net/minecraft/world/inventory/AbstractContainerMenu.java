// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    private ContainerData data = new SimpleContainerData(0);

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }

    protected void addSlot(Slot slot) { slots.add(slot); }

    protected void addDataSlots(ContainerData data) { this.data = data; }

    /** Sends each data value to the client's copy of this menu. */
    public void broadcastChanges(AbstractContainerMenu clientMenu) {
        for (int i = 0; i < data.getCount(); i++) clientMenu.data.set(i, data.get(i));
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** Tops up stacks of the same item in [start, end) first, then fills empty slots that accept it; true when any moved. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.getItem();
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
                if (amount <= 0 || !(pass == 0 ? held.is(stack.getItem()) : held.isEmpty() && slot.mayPlace(stack))) continue;
                if (held.isEmpty()) slot.set(new ItemStack(stack.getItem(), amount));
                else held.grow(amount);
                stack.shrink(amount);
                moved = true;
            }
        }
        return moved;
    }
}
