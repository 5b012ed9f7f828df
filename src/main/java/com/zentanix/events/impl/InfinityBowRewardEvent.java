/*
 * Gives each listed player a bow carrying four enchantments plus a single arrow, then plays a
 * sound at that player. Both items go through ItemHandlerHelper.giveItemToPlayer, which fills the
 * inventory first and drops what does not fit at the player, so a full inventory does not lose the
 * reward. Everything happens in onStart, and an empty player list does nothing.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class InfinityBowRewardEvent extends AbstractChaosEvent {

    public InfinityBowRewardEvent() {
        super(
                new ResourceLocation("randomchaosevents", "infinity_bow_reward"),
                "Archery Master Delivery",
                "Receive an overpowered Infinity & Flame enchanted bow!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                1200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A fresh stack is built inside the loop for each player, so no two players ever
            // receive the same ItemStack instance.
            ItemStack bow = new ItemStack(Items.f_42411_); // Bow
            // Each m_41663_ call adds one enchantment at the level passed in; the four levels are
            // fixed here and do not depend on the player.
            bow.m_41663_(Enchantments.f_44952_, 1);       // Infinity 1
            bow.m_41663_(Enchantments.f_44990_, 1);       // Flame 1
            bow.m_41663_(Enchantments.f_44988_, 5);       // Power V
            bow.m_41663_(Enchantments.f_44986_, 3);       // Unbreaking III
            ItemHandlerHelper.giveItemToPlayer(player, bow);
            
            // One arrow so the Infinity bow can fire
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42412_, 1)); // Arrow
            
            // One sound per player at their current block position, with no player excluded, at
            // volume 1.5 and pitch 1.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11686_, SoundSource.PLAYERS, 1.5f, 1f);
        }
    }
}
