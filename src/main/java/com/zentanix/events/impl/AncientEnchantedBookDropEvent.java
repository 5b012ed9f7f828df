/*
 * Gives every listed player three enchanted books in onStart and marks the gift with a sound and a
 * particle burst. Each book is a fresh single ItemStack that receives one EnchantmentInstance
 * through EnchantedBookItem.m_41153_, at level 1 for the first book and level 3 for the other two.
 * The constructor sets the ID ancient_enchanted_books, category PLAYER, danger HARMLESS, rarity
 * LEGENDARY, reward HIGH, and the ints 0 and 2000.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class AncientEnchantedBookDropEvent extends AbstractChaosEvent {

    public AncientEnchantedBookDropEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ancient_enchanted_books"),
                "Ancient Library Drop",
                "Ancient rare enchanted books fall directly from the heavens!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The three stacks are built inside the loop, so a stack handed to one player is never
            // reused for the next.
            ItemStack mendingBook = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(mendingBook, new EnchantmentInstance(Enchantments.f_44962_, 1));

            ItemStack fortuneBook = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(fortuneBook, new EnchantmentInstance(Enchantments.f_44987_, 3));

            ItemStack unbreakingBook = new ItemStack(Items.f_42690_);
            EnchantedBookItem.m_41153_(unbreakingBook, new EnchantmentInstance(Enchantments.f_44986_, 3));

            // All three books are fully enchanted before any is handed over. Each goes through the
            // Forge helper, which drops leftovers near the player when the inventory is full.
            ItemHandlerHelper.giveItemToPlayer(player, mendingBook);
            ItemHandlerHelper.giveItemToPlayer(player, fortuneBook);
            ItemHandlerHelper.giveItemToPlayer(player, unbreakingBook);

            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 2.0F, 1.0F);
            // The particles are centred on the player's x and z, 1.5 above the player's height, so
            // they appear around the upper body rather than at the feet.
            level.m_8767_(ParticleTypes.f_123809_, player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_(), 40, 0.5, 0.5, 0.5, 0.2);
        }
    }
}
