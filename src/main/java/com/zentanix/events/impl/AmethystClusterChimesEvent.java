/*
 * Harmless one-shot reward: onStart gives each listed player two stacks, 32 of one item and 8 of
 * another, and then plays a sound at them. The constructor sets the ID amethyst_cluster_chimes,
 * category PLAYER, rarity COMMON, reward LOW, and the ints 0 and 300.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class AmethystClusterChimesEvent extends AbstractChaosEvent {

    public AmethystClusterChimesEvent() {
        super(
                new ResourceLocation("randomchaosevents", "amethyst_cluster_chimes"),
                "Amethyst Crystal Clusters",
                "Delivers sparkling Amethyst Shards and glowing clusters!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // ItemHandlerHelper.giveItemToPlayer tries the player's inventory first and drops
            // whatever does not fit near the player, so a full inventory still receives the items.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_151049_, 32));
            // New ItemStack objects are created on every loop pass, so no stack object is shared
            // between players.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_150998_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 2.0F, 1.2F);
        }
    }
}
