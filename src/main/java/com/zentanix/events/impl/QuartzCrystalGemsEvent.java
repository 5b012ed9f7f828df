/*
 * Gives each listed player a fixed item reward as soon as the event starts. The constructor passes
 * the id, display text, category, danger, rarity and reward tiers to AbstractChaosEvent, and
 * onStart runs one loop per player.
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
 * Quartz Crystal Gems: Instantly gives 64 Nether Quartz crystals and 16 Polished Quartz blocks.
 */
public class QuartzCrystalGemsEvent extends AbstractChaosEvent {

    public QuartzCrystalGemsEvent() {
        super(
                new ResourceLocation("randomchaosevents", "quartz_gems_drop"),
                "Nether Quartz Stash",
                "Delivers 64 Nether Quartz crystals and polished quartz blocks!",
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
            // Each give call gets a freshly built ItemStack, so every player receives separate
            // stacks of 64 and 16 and no stack is reused between loop passes.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42692_, 64)); // Nether quartz
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42157_, 16)); // Polished quartz
            // The sound plays once per player, at that player's block position, with volume 1.5
            // and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
