// Stand-in for Minecraft's EnchantedBookItem (stubs/: not the game): a book keeps its enchantments
// as stored ones, to pass on in an anvil.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem {
    /** addEnchantment */
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        book.storedEnchantments.put(instance.f_44947_, instance.f_44948_);
    }
}
