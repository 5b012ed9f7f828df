// Stand-in for Minecraft's MinecraftServer (stubs/: not the game): the integrated server of a
// singleplayer game, with its players, overworld and commands.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

import java.nio.file.Path;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld;
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(Path worldFolder) {
        this.overworld = new ServerLevel(this, worldFolder);
    }

    /** getPlayerList */
    public PlayerList m_6846_() { return playerList; }
    /** overworld */
    public ServerLevel m_129783_() { return overworld; }
    /** isSingleplayerOwner: the profile of the first player, whose client shares this process */
    public boolean m_7779_(GameProfile profile) {
        return profile.getName().equals(playerList.m_11314_().get(0).m_36316_().getName());
    }
}
