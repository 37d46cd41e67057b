// Stand-in for NeoForge's PacketDistributor: through the codec to the server's handler; an unknown channel fails.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static <T> void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.Channel<T> channel = (PayloadRegistrar.Channel<T>) PayloadRegistrar.SERVERBOUND.get(payload.type().id());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        channel.codec().encode(buf, (T) payload);
        // The payload is handled at once on the calling thread with the client player, while
        // NeoForge sends it over the network.
        channel.handler().handle(channel.codec().decode(buf), () -> Minecraft.getInstance().player);
    }
}
