// Stand-in for Minecraft's MobEffect (stubs/: not the game).
package net.minecraft.world.effect;

public class MobEffect {
    public final String id;

    public MobEffect(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
