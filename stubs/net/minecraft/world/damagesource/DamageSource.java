// Stand-in for Minecraft's DamageSource (stubs/: not the game).
package net.minecraft.world.damagesource;

public class DamageSource {
    public final String type;

    public DamageSource(String type) {
        this.type = type;
    }
}
