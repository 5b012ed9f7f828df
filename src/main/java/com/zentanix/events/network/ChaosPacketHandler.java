/*
 * Sets up one network channel and registers four message types on it, each with an encoder, a
 * constructor that decodes and a handler. Both sides must report the same protocol string, or the
 * channel rejects the peer. register must run once, before any message is sent, because each call
 * advances the shared id counter.
 */
package com.zentanix.events.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ChaosPacketHandler {

    /**
     * Both acceptance checks compare against this string for exact equality, so changing it makes
     * peers that still use the old string incompatible.
     */
    private static final String PROTOCOL_VERSION = "1.0";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("randomchaosevents", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * This counter goes up once per registration, so the order of the calls below fixes each
     * type's id. Reordering them or inserting a new one changes the ids, and both sides must
     * register in the same order.
     */
    private static int packetId = 0;

    public static void register() {
        CHANNEL.registerMessage(
                packetId++,
                FlipCameraPacket.class,
                FlipCameraPacket::toBytes,
                FlipCameraPacket::new,
                FlipCameraPacket::handle
        );

        CHANNEL.registerMessage(
                packetId++,
                SyncChaosHudPacket.class,
                SyncChaosHudPacket::toBytes,
                SyncChaosHudPacket::new,
                SyncChaosHudPacket::handle
        );

        CHANNEL.registerMessage(
                packetId++,
                OpenDifficultyScreenPacket.class,
                OpenDifficultyScreenPacket::toBytes,
                OpenDifficultyScreenPacket::new,
                OpenDifficultyScreenPacket::handle
        );

        CHANNEL.registerMessage(
                packetId++,
                UpdateChaosSettingsPacket.class,
                UpdateChaosSettingsPacket::toBytes,
                UpdateChaosSettingsPacket::new,
                UpdateChaosSettingsPacket::handle
        );
    }
}
