/*
 * Carries a cart's entity id and a yaw angle from client to server. The codec writes the int and
 * then the double, and it rebuilds the record through the constructor. Both sides must agree on
 * that order and on the switch_dir type id that the main mod class registers.
 */
package de.talrilio.minecartmod.network;

import de.talrilio.minecartmod.EnhancedFurnaceMinecart;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record SwitchDirPayload(int entityId, double yaw) implements CustomPacketPayload {

    public static final Type<SwitchDirPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EnhancedFurnaceMinecart.MOD_ID, "switch_dir"));

    public static final StreamCodec<FriendlyByteBuf, SwitchDirPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, SwitchDirPayload::entityId,
            ByteBufCodecs.DOUBLE, SwitchDirPayload::yaw,
            SwitchDirPayload::new
    );

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
