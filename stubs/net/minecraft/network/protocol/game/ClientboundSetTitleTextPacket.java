// Stand-in for Minecraft's ClientboundSetTitleTextPacket (stubs/: not the game): the title shown on a player's screen.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class ClientboundSetTitleTextPacket implements Packet<Object> {
    public final Component text;

    public ClientboundSetTitleTextPacket(Component text) {
        this.text = text;
    }
}
