// Stand-in for Minecraft's ServerPlayer (stubs/: not the game): a player on the integrated server.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** connection */
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public int permissionLevel;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    /** serverLevel */
    public ServerLevel m_284548_() { return (ServerLevel) level; }

    /** teleportTo(level, x, y, z, yaw, pitch) */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_7678_(x, y, z, yRot, xRot);
    }

    /** hasPermissions */
    @Override
    public boolean m_20310_(int level) { return permissionLevel >= level; }
}
