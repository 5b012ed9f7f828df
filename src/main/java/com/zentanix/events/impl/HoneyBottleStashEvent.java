/*
 * Gives each player 16 Items.f_42787_ and 8 Items.f_42784_ in two separate giveItemToPlayer calls,
 * then plays SoundEvents.f_11970_ once at that player's position.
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

public class HoneyBottleStashEvent extends AbstractChaosEvent {

    /**
     * Hands the id randomchaosevents:honey_bottle_stash to AbstractChaosEvent with COMMON rarity
     * and LOW reward; the ints 0 and 300 are passed on unchanged.
     */
    public HoneyBottleStashEvent() {
        super(
            new ResourceLocation("randomchaosevents", "honey_bottle_stash"),
            "Beehive Honey Reserve",
            "Delivers 16 soothing Honey Bottles to cure all poison!",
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
            // Each call builds a new stack, so neither the two grants to one player nor the grants
            // to different players share an ItemStack object.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42787_, 16));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42784_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11970_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
