/*
 * Gives each listed player five item stacks one after another, then plays a sound and sends
 * particles at their position. No blocks are placed, and each player's gifts are built fresh on
 * every call.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class PandoraMysteryShulkerEvent extends AbstractChaosEvent {

    public PandoraMysteryShulkerEvent() {
        super(new ResourceLocation("randomchaosevents", "pandora_shulker"),
                "Pandora's Mystery Shulker", "Spawns a colorful Shulker Box filled with diamond gear & treasures!",
                ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.LEGENDARY, RewardLevel.HIGH, 0, 2000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Give the mystery Shulker Box
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42224_, 1));
            
            // Add treasure loot drops
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42415_, 12));
            // Each giveItemToPlayer call is separate. If the inventory fills partway through, the
            // later stacks are dropped at the player rather than skipped.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42616_, 16));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42417_, 24));
            // Each player receives five stacks in this order: 1, 12, 16, 24 and 16 items.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42612_, 16));
            
            // null as the first argument sends the sound to every nearby player, including the
            // recipient.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12409_, SoundSource.PLAYERS, 1.5f, 1.0f);
            // The arguments give 30 particles centered 1.0 above the player's y, spread 0.4 on
            // each axis, with speed 0.1.
            level.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 30, 0.4, 0.4, 0.4, 0.1);
        }
    }
}
