// Stand-in for Minecraft's PlayerList (stubs/: not the game): the players online; system messages
// to all of them are printed as chat.
package net.minecraft.server.players;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** getPlayers */
    public List<ServerPlayer> m_11314_() { return players; }

    /** broadcastSystemMessage */
    public void m_240416_(Component message, boolean overlay) {
        Game.print("[chat] " + Component.strip(message.getString()));
    }
}
