/*
 * Binds the furnace-minecart menu type to FurnaceMinecartScreen on the client, so opening that
 * menu shows the custom screen.
 */
package de.talrilio.minecartmod.client;

import de.talrilio.minecartmod.EnhancedFurnaceMinecart;
import de.talrilio.minecartmod.screen.FurnaceMinecartScreen;
import de.talrilio.minecartmod.screen.ModScreenHandlers;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Runs only on the client. The registered menu type always builds a
 * FurnaceMinecartScreenHandler.
 */
@EventBusSubscriber(modid = EnhancedFurnaceMinecart.MOD_ID, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The menu type is a deferred entry, so get() only works here after the main mod class has
        // registered MENUS on the mod bus.
        event.register(ModScreenHandlers.FURNACE_MINECART_SCREEN_HANDLER.get(),
                (menu, inventory, title) -> new FurnaceMinecartScreen(menu,
                        inventory, title));
    }
}
