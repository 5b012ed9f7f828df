/*
 * Carries a camera-flip duration from the server to the client and, on arrival, passes it to the
 * client-side manager on the game thread.
 */
package com.zentanix.events.network;

import com.zentanix.events.client.ClientChaosManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client to roll its camera upside down for the given number of client ticks.
 */
public class FlipCameraPacket {
    private final int durationTicks;

    public FlipCameraPacket(int durationTicks) {
        this.durationTicks = durationTicks;
    }

    /**
     * Decoding reads back the single int that toBytes writes. The two must stay in step or the
     * stream misaligns.
     */
    public FlipCameraPacket(FriendlyByteBuf buf) {
        this.durationTicks = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(durationTicks);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // enqueueWork defers the call to the main thread, and unsafeRunWhenOn runs the client call
        // only on the client side.
        ctx.enqueueWork(() ->
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> ClientChaosManager.triggerCameraFlip(durationTicks)
                )
        );
        return true;
    }
}
