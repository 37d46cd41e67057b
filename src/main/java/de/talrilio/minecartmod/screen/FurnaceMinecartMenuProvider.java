/*
 * Opens the furnace minecart's menu with a translated title and a handler built from four things:
 * the minecart's enhanced inventory, a three-slot ContainerData, the sync id and the entity id.
 * The ContainerData has no values of its own. Every get and set goes straight through the accessor
 * to the minecart, so synced numbers always reflect its current fuel, brake and maximum fuel.
 */
package de.talrilio.minecartmod.screen;

import de.talrilio.minecartmod.util.MinecartDataAccessor;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;

import org.jetbrains.annotations.NotNull;

public record FurnaceMinecartMenuProvider(MinecartFurnace minecart) implements MenuProvider {
    @Override
    public @NotNull Component getDisplayName() {
        return Component.translatable("container.enhanced_furnace_minecart.title");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, @NotNull Inventory playerInv, @NotNull Player player) {
        // The cast throws ClassCastException if the minecart does not implement
        // MinecartDataAccessor.
        MinecartDataAccessor accessor = (MinecartDataAccessor) this.minecart;
        // Synced slots: 0 = fuel, 1 = paused flag, 2 = max fuel
        return new FurnaceMinecartScreenHandler(syncId, playerInv, accessor.getEnhancedInventory(), new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> accessor.getFuel();
                    // ContainerData carries only ints, so the brake flag travels as 1 or 0. On
                    // write, only an exact 1 counts as paused.
                    case 1 -> accessor.isPaused() ? 1 : 0;
                    case 2 -> accessor.getMaxFuel();
                    // Indices outside 0 to 2 read as 0, and writes to them below are ignored.
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0 -> accessor.setFuel(value);
                    case 1 -> accessor.setPaused(value == 1);
                    case 2 -> accessor.setMaxFuel(value);
                }
            }

            // This count has to match the three cases handled in get and set.
            @Override
            public int getCount() { return 3; }
        }, this.minecart.getId());
    }
}
