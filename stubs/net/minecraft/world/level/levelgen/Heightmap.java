// Stand-in for Minecraft's Heightmap (stubs/: not the game): only its kinds; the level answers.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES
    }
}
