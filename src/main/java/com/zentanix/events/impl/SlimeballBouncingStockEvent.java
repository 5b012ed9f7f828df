/*
 * Defines a common, harmless player event that hands each affected player two item stacks and
 * plays a sound. For each player, Items.f_42518_ comes as 64 and Items.f_42204_ as 16, and each
 * stack goes through ItemHandlerHelper.giveItemToPlayer in turn. New stacks are built for each
 * player, so no stack object is shared between players.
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

public class SlimeballBouncingStockEvent extends AbstractChaosEvent {
    public SlimeballBouncingStockEvent() {
        super(new ResourceLocation("randomchaosevents", "slimeball_stock"), 
              "Sticky Slimeball Crates", "Delivers 64 sticky Slimeballs and Slime Blocks!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Each player gets two fresh stacks, 64 items and 16 items. What does not fit is
            // dropped at the player's feet.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42518_, 64));
            // Given after the first stack, so it goes into whatever inventory space the 64 items
            // left.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42204_, 16));
            // Uses SoundSource.PLAYERS and plays once per player, after both gifts.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12388_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
