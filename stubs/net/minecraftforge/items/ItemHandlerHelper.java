// Stand-in for Forge's ItemHandlerHelper (stubs/: not Forge): gives a player a stack; what the
// inventory cannot hold is dropped at the player's feet.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.isEmpty() || player.m_150109_().add(stack)) return;
        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
    }
}
