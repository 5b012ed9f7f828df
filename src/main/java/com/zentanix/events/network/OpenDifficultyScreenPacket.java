/*
 * A data-free signal from the server telling the client to open the difficulty screen on its game
 * thread.
 */
package com.zentanix.events.network;

import com.zentanix.events.client.ClientChaosManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client to open the difficulty selection screen. It carries no data.
 */
public class OpenDifficultyScreenPacket {

    public OpenDifficultyScreenPacket() {
    }

    /**
     * There is nothing to read, which matches the empty toBytes. The packet's type alone carries
     * the message.
     */
    public OpenDifficultyScreenPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // The method reference sits inside a supplier, so the client manager is reached only when
        // running on the client.
        ctx.enqueueWork(() ->
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        ClientChaosManager::openDifficultyScreen
                )
        );
        return true;
    }
}
