/*
 * Carries only a cart's entity id from client to server. The codec writes it as a single int, and
 * the toggle_pause type id is the one the main mod class registers with its server handler.
 */
package de.talrilio.minecartmod.network;

import de.talrilio.minecartmod.EnhancedFurnaceMinecart;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record TogglePausePayload(int entityId) implements CustomPacketPayload {

    public static final Type<TogglePausePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EnhancedFurnaceMinecart.MOD_ID, "toggle_pause"));

    public static final StreamCodec<FriendlyByteBuf, TogglePausePayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, TogglePausePayload::entityId,
            TogglePausePayload::new
    );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
