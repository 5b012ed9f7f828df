/*
 * Hands each listed player a stack of Items.f_151079_ and calls m_5594_ with a sound at that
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
 * Glow Berry Vine Sprout Event
 * Gives each player a handful of glow berries.
 */
public class GlowBerryVineSproutEvent extends AbstractChaosEvent {

    public GlowBerryVineSproutEvent() {
        // Uses the id glass_berry_sprout under randomchaosevents. The trailing 0 and 300 reach
        // AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "glow_berry_sprout"),
                "Cave Vine Canopy",
                "Sprouts glowing cave vines and berries hanging from the ceiling!",
                ChaosCategory.BLOCK,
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
            // Forge's giveItemToPlayer puts a new stack of 16 into the inventory and drops
            // whatever does not fit near the player, so a full inventory still yields the items.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_151079_, 16));
            // Runs after the item hand-off, at the position from m_20183_, with volume 1.5f on
            // SoundSource.BLOCKS.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144086_, SoundSource.BLOCKS, 1.5f, 1f);
        }
    }
}
