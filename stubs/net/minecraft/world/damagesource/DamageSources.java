// Stand-in for Minecraft's DamageSources (stubs/: not the game).
package net.minecraft.world.damagesource;

public class DamageSources {
    /** magic */
    public DamageSource m_269425_() { return new DamageSource("magic"); }
}
