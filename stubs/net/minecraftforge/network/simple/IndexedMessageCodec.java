// Stand-in for Forge's IndexedMessageCodec (stubs/: not Forge): one registered message kind.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class IndexedMessageCodec {

    /**
     * Unlike Forge's MessageHandler, this one keeps no index or message type, only the three
     * functions.
     */
    public static class MessageHandler<MSG> {
        final BiConsumer<MSG, FriendlyByteBuf> encoder;
        final Function<FriendlyByteBuf, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;

        MessageHandler(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
                       BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
        }
    }
}
