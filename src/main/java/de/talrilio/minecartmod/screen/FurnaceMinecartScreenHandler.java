/*
 * Container menu for a furnace minecart with one fuel slot that accepts only coal or charcoal,
 * then the player's 27 main and 9 hotbar slots, and three synced integers read as fuel, a paused
 * flag and max fuel. The buffer constructor builds a local one-slot container and three-value
 * data, and reads the entity id from the buffer.
 */
package de.talrilio.minecartmod.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FurnaceMinecartScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerData data;
    private final int minecartId;

    public FurnaceMinecartScreenHandler(int syncId, Inventory playerInv, FriendlyByteBuf buf) {
        // The int read here must be the first value the opening side wrote to the buffer.
        this(syncId, playerInv, new SimpleContainer(1), new SimpleContainerData(3), buf.readInt());
    }

    public FurnaceMinecartScreenHandler(int syncId, Inventory playerInv, Container inventory, ContainerData data, int entityId) {
        super(ModScreenHandlers.FURNACE_MINECART_SCREEN_HANDLER.get(), syncId);
        this.inventory = inventory; this.data = data; this.minecartId = entityId;
        // Registers all three properties for sync, so the client sees fuel, brake state and max fuel.
        this.addDataSlots(data);

        this.addSlot(new Slot(inventory, 0, 56, 53) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(Items.COAL) || stack.is(Items.CHARCOAL);
            }
        });

        for (int i = 0; i < 3; ++i) {
            // Inventory indices 9 to 35 become menu indices 1 to 27; for example, i=1 and j=2
            // gives inventory slot 20 at x=44, y=102.
            for (int j = 0; j < 9; ++j) this.addSlot(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        }
        // Hotbar slots 0 to 8 become menu indices 28 to 36, so indices 1 to 36 cover every player
        // slot.
        for (int i = 0; i < 9; ++i) this.addSlot(new Slot(playerInv, i, 8 + i * 18, 142));
    }

    public int getFuel() { return data.get(0); }
    /**
     * Any value other than 1 counts as not paused.
     */
    public boolean isPaused() { return data.get(1) == 1; }
    public int getMaxFuel() { return data.get(2); }
    public int getMinecartId() { return minecartId; }

    @Override public boolean stillValid(Player player) { return this.inventory.stillValid(player); }
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack itemStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot.hasItem()) {
            ItemStack itemStack2 = slot.getItem();
            itemStack = itemStack2.copy();
            // A fuel-slot stack is moved into menu indices 1 to 36 (37 is exclusive), starting
            // from the end. A player stack only tries slot 0, whose mayPlace rejects anything
            // other than coal or charcoal.
            if (index == 0) { if (!this.moveItemStackTo(itemStack2, 1, 37, true)) return ItemStack.EMPTY; }
            else if (!this.moveItemStackTo(itemStack2, 0, 1, false)) return ItemStack.EMPTY;
            // An emptied source slot is cleared; after a partial move, setChanged is called
            // instead.
            if (itemStack2.isEmpty()) slot.set(ItemStack.EMPTY); else slot.setChanged();
        }
        return itemStack;
    }
}
