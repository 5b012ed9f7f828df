// Stand-in for Minecraft's Packet (stubs/: not the game): something sent to a player's client.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
