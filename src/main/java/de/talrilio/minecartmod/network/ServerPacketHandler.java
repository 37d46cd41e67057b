package de.talrilio.minecartmod.network;

import de.talrilio.minecartmod.util.MinecartDataAccessor;

import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server side of both payloads; they run on the main thread. The cart is looked up by its entity
 * id in the sending player's level.
 */
public class ServerPacketHandler {
    public static void handleTogglePause(TogglePausePayload payload, IPayloadContext context) {
        if (context.player().level().getEntity(payload.entityId()) instanceof MinecartDataAccessor cart) {
            cart.setPaused(!cart.isPaused());
        }
    }

    public static void handleSwitchDir(SwitchDirPayload payload, IPayloadContext context) {
        if (context.player().level().getEntity(payload.entityId()) instanceof MinecartDataAccessor cart) {
            cart.boost(payload.yaw());
        }
    }
}
