/*
 * Registers the mod's menu types on the mod event bus. By subscribing the instance to that bus, it
 * also registers two client-to-server payloads, each bound to its stream codec and a static
 * handler in ServerPacketHandler.
 */
package de.talrilio.minecartmod;

import de.talrilio.minecartmod.network.ServerPacketHandler;
import de.talrilio.minecartmod.network.SwitchDirPayload;
import de.talrilio.minecartmod.network.TogglePausePayload;
import de.talrilio.minecartmod.screen.ModScreenHandlers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(EnhancedFurnaceMinecart.MOD_ID)
public class EnhancedFurnaceMinecart {
    public static final String MOD_ID = "enhanced_furnace_minecart";

    public EnhancedFurnaceMinecart(IEventBus bus) {
        ModScreenHandlers.MENUS.register(bus);
        // Registering the instance lets the @SubscribeEvent method below receive
        // RegisterPayloadHandlersEvent; without it neither payload would get a codec or handler.
        bus.register(this);
    }

    @SubscribeEvent
    public void registerPayloads(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(MOD_ID);

        registrar.playToServer(
                TogglePausePayload.TYPE,
                TogglePausePayload.STREAM_CODEC,
                ServerPacketHandler::handleTogglePause
        );

        registrar.playToServer(
                SwitchDirPayload.TYPE,
                SwitchDirPayload.STREAM_CODEC,
                ServerPacketHandler::handleSwitchDir
        );
    }
}
