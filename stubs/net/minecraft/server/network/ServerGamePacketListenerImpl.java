// Stand-in for Minecraft's ServerGamePacketListenerImpl (stubs/: not the game): a player's
// connection; titles and subtitles sent through it are printed.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    /** send */
    public void m_9829_(Packet<?> packet) {
        // Minecraft sends every packet to the client, but this stub prints only title and subtitle
        // packets and silently drops any other kind.
        if (packet instanceof ClientboundSetTitleTextPacket title) {
            Game.print("[title " + player.name + "] " + Component.strip(title.text.getString()));
        } else if (packet instanceof ClientboundSetSubtitleTextPacket subtitle) {
            Game.print("[subtitle " + player.name + "] " + Component.strip(subtitle.text.getString()));
        }
    }
}
