/*
 * Gives each listed player two item stacks and calls m_5594_ with a sound at that player. The
 * constructor passes fixed metadata to AbstractChaosEvent. onStart keeps no state and does nothing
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
 * Golden Apple Surplus Event
 * Grants 8 Golden Apples and 32 Golden Carrots.
 */
public class GoldenAppleSurplusEvent extends AbstractChaosEvent {

    public GoldenAppleSurplusEvent() {
        // The id is golden_apple_surplus. The trailing 0 and 800 reach AbstractChaosEvent
        // unchanged.
        super(
                new ResourceLocation("randomchaosevents", "golden_apple_surplus"),
                "Golden Apple Harvest",
                "Spawns 8 Golden Apples and 32 golden carrots!",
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
            // Hands over 8 of f_42436_, then 32 of f_42677_, in separate giveItemToPlayer calls.
            // Overflow from either one is dropped near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42436_, 8));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42677_, 32));
            // Same sound and volume as the gold-block event, but with pitch 1.2f instead of 1.5f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
