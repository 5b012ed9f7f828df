// Stand-in for Forge's NetworkEvent (stubs/: not Forge): only its Context, handed to a message's handler.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;
import standin.Game;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent extends Event {

    public static class Context {
        private final boolean toServer;
        private final ServerPlayer sender;

        public Context(boolean toServer, ServerPlayer sender) {
            this.toServer = toServer;
            this.sender = sender;
        }

        /** Runs the work on the receiving side, at the start of its next tick. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            CompletableFuture<Void> done = new CompletableFuture<>();
            Game.current.enqueue(toServer, () -> {
                work.run();
                done.complete(null);
            });
            return done;
        }

        /** The player who sent a message to the server; null on the client. */
        public ServerPlayer getSender() { return sender; }
    }
}
