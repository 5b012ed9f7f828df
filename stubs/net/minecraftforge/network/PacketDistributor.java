// Stand-in for Forge's PacketDistributor (stubs/: not Forge): which players a message goes to.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import standin.Game;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> Game.current.server.m_6846_().m_11314_());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(List::of);

    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(Function<T, List<ServerPlayer>> players) {
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(() -> players.apply(input.get()));
    }

    public PacketTarget noArg() {
        return new PacketTarget(() -> players.apply(null));
    }

    /**
     * Forge's PacketTarget sends the packet itself. This one only lists the recipients, looked up
     * again on each players() call.
     */
    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;

        PacketTarget(Supplier<List<ServerPlayer>> players) {
            this.players = players;
        }

        public List<ServerPlayer> players() { return players.get(); }
    }
}
