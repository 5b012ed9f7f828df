// Stand-in for Minecraft's PotionUtils (stubs/: not the game).
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /** setPotion: stores the potion on the stack and returns the stack */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.potion = potion;
        return stack;
    }
}
