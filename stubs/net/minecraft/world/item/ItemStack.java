// Stand-in for Minecraft's ItemStack (stubs/: not the game): an item, a count, enchantments (a
// book's stored ones apart) and a potion.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    public final Map<Enchantment, Integer> storedEnchantments = new LinkedHashMap<>();
    public Potion potion;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isEmpty() { return item == null || item == Items.f_41852_ || count <= 0; }

    /** copy */
    public ItemStack m_41777_() {
        // Copying an empty stack gives a new stack here, where the game's copy returns EMPTY
        // itself.
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        copy.storedEnchantments.putAll(storedEnchantments);
        copy.potion = potion;
        return copy;
    }

    /** enchant */
    public void m_41663_(Enchantment enchantment, int level) {
        // Replaces any level already set, where the game's enchant appends another entry to the
        // stack's enchantment list.
        enchantments.put(enchantment, level);
    }

    /** Same item, enchantments and potion, so the two can share a slot. */
    public boolean sameKind(ItemStack other) {
        return item == other.item && enchantments.equals(other.enchantments)
                && storedEnchantments.equals(other.storedEnchantments) && potion == other.potion;
    }

    @Override
    public String toString() {
        if (isEmpty()) return "empty";
        return item + " x" + count + (enchantments.isEmpty() ? "" : " " + enchantments)
                + (storedEnchantments.isEmpty() ? "" : " stored " + storedEnchantments) + (potion == null ? "" : " potion " + potion);
    }
}
