/*
 * Carries a snapshot of HUD values to the client and passes them to the client-side manager: time
 * left, the last event's name, two colour strings and a combo count. The buffer constructor must
 * read the fields in exactly the order that toBytes writes them: a float, three strings, then an
 * int.
 */
package com.zentanix.events.network;

import com.zentanix.events.client.ClientChaosManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class SyncChaosHudPacket {
    private final float timeRemainingSeconds;
    private final String lastEventName;
    private final String lastRarityColor;
    private final String lastDangerColor;
    private final int comboCount;

    public SyncChaosHudPacket(float timeRemainingSeconds, String lastEventName, String lastRarityColor, String lastDangerColor, int comboCount) {
        this.timeRemainingSeconds = timeRemainingSeconds;
        this.lastEventName = lastEventName;
        this.lastRarityColor = lastRarityColor;
        this.lastDangerColor = lastDangerColor;
        this.comboCount = comboCount;
    }

    /**
     * Decodes in the same order that toBytes encodes. Any mismatch in order or type shifts every
     * later field and corrupts the values.
     */
    public SyncChaosHudPacket(FriendlyByteBuf buf) {
        this.timeRemainingSeconds = buf.readFloat();
        this.lastEventName = buf.m_130277_();
        this.lastRarityColor = buf.m_130277_();
        this.lastDangerColor = buf.m_130277_();
        this.comboCount = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeFloat(timeRemainingSeconds);
        buf.m_130070_(lastEventName);
        buf.m_130070_(lastRarityColor);
        buf.m_130070_(lastDangerColor);
        buf.writeInt(comboCount);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // The update is queued to run on the main thread instead of the network thread. It is
        // wrapped so that it runs only on the client dist, which keeps client-only code out of a
        // dedicated server.
        ctx.enqueueWork(() ->
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () ->
                        () -> ClientChaosManager.updateHud(timeRemainingSeconds, lastEventName, lastRarityColor, lastDangerColor, comboCount)
                )
        );
        return true;
    }
}
