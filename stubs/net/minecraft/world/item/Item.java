// Stand-in for Minecraft's Item (stubs/: not the game).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final String id;

    public Item(String id) {
        this.id = id;
    }

    /** getMaxStackSize: the stand-in has no table of sizes, so 64 */
    public int m_41459_() { return 64; }

    @Override
    public Item asItem() { return this; }

    @Override
    public String toString() { return id; }
}
