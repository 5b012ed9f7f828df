// Stand-in for Minecraft's CommandSourceStack (stubs/: not the game): who runs a command; its
// feedback and failures are printed.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import standin.Game;

import java.util.function.Supplier;

public class CommandSourceStack implements SharedSuggestionProvider {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    /** hasPermission */
    @Override
    public boolean m_6761_(int level) { return player.m_20310_(level); }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here", null, 0);
        return player;
    }

    /** getPlayer: null when no player runs the command */
    public ServerPlayer m_230896_() { return player; }

    /** getServer */
    public MinecraftServer m_81377_() { return player.m_20194_(); }
    /** getLevel */
    public ServerLevel m_81372_() { return player.m_284548_(); }

    /** sendSuccess */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        Game.print(Component.strip(message.get().getString()));
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        Game.print("[error] " + Component.strip(message.getString()));
    }
}
