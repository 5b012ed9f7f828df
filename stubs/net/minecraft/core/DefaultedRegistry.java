// Stand-in for Minecraft's DefaultedRegistry (stubs/: not the game).
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
