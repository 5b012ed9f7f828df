// Stand-in for Minecraft's ParticleOptions (stubs/: not the game).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
