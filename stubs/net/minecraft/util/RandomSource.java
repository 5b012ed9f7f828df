// Stand-in for Minecraft's RandomSource (stubs/: not the game): a java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    Random random();

    static RandomSource create() {
        Random random = new Random();
        return () -> random;
    }

    /** nextDouble */
    default double m_188500_() { return random().nextDouble(); }
    /** nextFloat */
    default float m_188501_() { return random().nextFloat(); }
    /** nextInt(bound) */
    default int m_188503_(int bound) { return random().nextInt(bound); }
    /** nextBoolean */
    default boolean m_188499_() { return random().nextBoolean(); }
}
