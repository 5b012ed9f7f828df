// Stand-in for Minecraft's Enchantment (stubs/: not the game).
package net.minecraft.world.item.enchantment;

public class Enchantment {
    public final String id;

    public Enchantment(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
