/*
 * Gives each listed player one stack of Items.f_41912_ and calls m_5594_ with a sound at that
 * player. The constructor passes fixed metadata to AbstractChaosEvent, and onStart does nothing
 * for an empty list.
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

/**
 * Gold Block Treasury Event
 * Gives each player 8 gold blocks.
 */
public class GoldBlockTreasuryEvent extends AbstractChaosEvent {

    public GoldBlockTreasuryEvent() {
        // The id is gold_block_treasury, with RewardLevel.HIGH. The trailing 0 and 800 reach
        // AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "gold_block_treasury"),
                "Sun King's Gold Treasury",
                "Delivers 8 pure solid blocks of glistening Gold!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // giveItemToPlayer places the stack of 8 in the inventory and drops any part that does
            // not fit near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_41912_, 8));
            // Uses SoundSource.PLAYERS with volume and pitch both 1.5f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.5f);
        }
    }
}
