// Stand-in for Minecraft's Explosion (stubs/: not the game): where one went off and how strong;
// the stand-in records it and breaks nothing.
package net.minecraft.world.level;

public class Explosion {
    public final double x, y, z;
    public final float radius;

    public Explosion(double x, double y, double z, float radius) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    @Override
    public String toString() { return String.format("%.1f at (%.1f, %.1f, %.1f)", radius, x, y, z); }
}
