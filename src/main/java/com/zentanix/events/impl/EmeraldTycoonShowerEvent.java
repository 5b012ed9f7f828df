/*
 * Hands every listed player two item stacks, 32 of one item and 4 of another, with a sound, once
 * when the event starts. Delivery goes through giveItemToPlayer, so whatever does not fit is
 * dropped rather than lost. The first numeric constructor value is 0 and nothing runs per tick.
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

public class EmeraldTycoonShowerEvent extends AbstractChaosEvent {

    public EmeraldTycoonShowerEvent() {
        super(
                new ResourceLocation("randomchaosevents", "emerald_tycoon_shower"),
                "Merchant's Emerald Fortune",
                "Delivers 32 sparkling emeralds and emerald blocks for trade!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // New ItemStack objects are created for each player, so no stack is shared across
            // iterations. An empty player list gives nothing and plays nothing.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42616_, 32));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42110_, 4));
            // The sound plays after both gifts, at the player's block position.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.8f);
        }
    }
}
