/*
 * Gives each listed player two fixed stacks of items when the event starts, followed by a sound.
 * The constructor passes id, text and tiers to AbstractChaosEvent, and onStart does all the work
 * in one loop per player.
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
 * Redstone Block Matrix: Instantly gives 16 Redstone Blocks and 8 Repeaters.
 */
public class RedstoneBlockMatrixEvent extends AbstractChaosEvent {

    public RedstoneBlockMatrixEvent() {
        super(
                new ResourceLocation("randomchaosevents", "redstone_block_matrix"),
                "Engineering Redstone Depot",
                "Delivers 16 Redstone Blocks, repeaters and comparators!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Each give uses a new ItemStack, so no stack object is shared between players.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42153_, 16)); // Redstone Block
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42350_, 8));  // Repeater
            // The sound plays once per player after both gives, at volume 1.5 and pitch 1.0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11796_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
