/*
 * Gives every listed player three stacks from Items fields, with counts 4, 1 and 1, then triggers
 * one SoundEvents entry at their position. No blocks or entities in the world are touched.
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

public class SpongeCleanseRewardEvent extends AbstractChaosEvent {
    public SpongeCleanseRewardEvent() {
        super(
            new ResourceLocation("randomchaosevents", "sponge_cleanse"),
            "Wet Sponge Delivery",
            "Sponges, buckets, and water clearing tools are delivered!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Each giveItemToPlayer call stands alone. A stack that does not fit is dropped near
            // the player, so the later calls still run and a full inventory loses nothing.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_41902_, 4));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42447_, 1));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42448_, 1));
            // The trigger uses SoundSource.PLAYERS with 1.2f and 1.0f as the two float arguments,
            // and runs once per player after all three stacks have been given.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.2f, 1.0f);
        }
    }
}
