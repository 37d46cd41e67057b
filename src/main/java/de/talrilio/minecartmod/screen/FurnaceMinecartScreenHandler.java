package de.talrilio.minecartmod.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Menu with one fuel slot (index 0), player inventory slots 1 to 27 and hotbar slots 28 to 36.
 */
public class FurnaceMinecartScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 data;
    private final int minecartId;

    public FurnaceMinecartScreenHandler(int syncId, class_1661 playerInv, class_2540 buf) {
        this(syncId, playerInv, new class_1277(1), new class_3919(2), buf.readInt());
    }

    public FurnaceMinecartScreenHandler(int syncId, class_1661 playerInv, class_1263 inventory, class_3913 data, int entityId) {
        super(ModScreenHandlers.FURNACE_MINECART_SCREEN_HANDLER, syncId);
        this.inventory = inventory; this.data = data; this.minecartId = entityId;
        // Registers both properties for sync, so the client sees fuel and brake state.
        this.method_17360(data);

        this.method_7621(new class_1735(inventory, 0, 56, 53) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Accepts only the two items the cart burns when it refuels.
                return stack.method_31574(class_1802.field_8713) || stack.method_31574(class_1802.field_8665);
            }
        });

        for (int i = 0; i < 3; ++i) {
            // Inventory indices 9 to 35 skip the hotbar, which is added next.
            for (int j = 0; j < 9; ++j) this.method_7621(new class_1735(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        }
        for (int i = 0; i < 9; ++i) this.method_7621(new class_1735(playerInv, i, 8 + i * 18, 142));
    }

    public int getFuel() { return data.method_17390(0); }
    public boolean isPaused() { return data.method_17390(1) == 1; }
    public int getMinecartId() { return minecartId; }

    @Override public boolean method_7597(class_1657 player) { return this.inventory.method_5443(player); }
    /**
     * Shift-click: moves fuel out to the player (end index 37 exclusive) or player items into slot
     * 0.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 itemStack2 = slot.method_7677();
            itemStack = itemStack2.method_7972();
            // Tries the player slots from the end first, so stacks land in the hotbar.
            if (index == 0) { if (!this.method_7616(itemStack2, 1, 37, true)) return class_1799.field_8037; }
            else if (!this.method_7616(itemStack2, 0, 1, false)) return class_1799.field_8037;
            if (itemStack2.method_7960()) slot.method_7673(class_1799.field_8037); else slot.method_7668();
        }
        return itemStack;
    }
}
