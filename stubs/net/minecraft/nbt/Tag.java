// Stand-in for Minecraft's Tag (stubs/: not the game): a value that a CompoundTag holds.
package net.minecraft.nbt;

public interface Tag {
}
