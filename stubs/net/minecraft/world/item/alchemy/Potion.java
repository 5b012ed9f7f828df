// Stand-in for Minecraft's Potion (stubs/: not the game).
package net.minecraft.world.item.alchemy;

public class Potion {
    public final String id;

    public Potion(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
