/*
 * Client start-up hook that passes the furnace minecart menu type and a FurnaceMinecartScreen
 * constructor reference to class_3929.method_17542.
 */
package de.talrilio.minecartmod;

import de.talrilio.minecartmod.screen.FurnaceMinecartScreen;
import de.talrilio.minecartmod.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class EnhancedFurnaceMinecartClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreenHandlers.FURNACE_MINECART_SCREEN_HANDLER.get(), FurnaceMinecartScreen::new);
    }
}
