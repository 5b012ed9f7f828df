/*
 * Delivers 16 of one item and 4 of another to each listed player, then plays a sound cue at their
 * position, all in a single pass in onStart. No state is kept between players or after the start,
 * so each player's gift is independent and an empty list does nothing.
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
 * RESOURCE PERK: COPPER STASH (subtle, pleasant)
 * ==============================================
 *
 * Mechanic: Delivers 16 copper blocks and 4 lightning rods.
 */
public class CopperBlockStashEvent extends AbstractChaosEvent {

    public CopperBlockStashEvent() {
        super(
            new ResourceLocation("randomchaosevents", "copper_block_stash"),
            "Industrial Copper Ingot Delivery",
            "Delivers 16 solid Copper Blocks and lightning rods!",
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
        for (ServerPlayer p : players) {
            // Each giveItemToPlayer call inserts what fits into the inventory and drops any
            // remainder near the player, so the two stacks may end up split between inventory and
            // ground.
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_151000_, 16));
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_151041_, 4));

            level.m_5594_(null, p.m_20183_(), SoundEvents.f_144119_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
