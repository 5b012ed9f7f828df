/*
 * Hands each player in the list one stack of 16 of Items.f_42584_ through Forge's
 * ItemHandlerHelper, then plays a sound at that player's position; an empty list does nothing.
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

public class EnderPearlStashEvent extends AbstractChaosEvent {
    public EnderPearlStashEvent() {
        super(
            new ResourceLocation("randomchaosevents", "ender_pearl_stash"),
            "Ender Teleport Stash",
            "Delivers 16 Ender Pearls for high mobility maneuvering!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.RARE,
            RewardLevel.NORMAL,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The whole count goes into one new ItemStack per player, so no stack object is shared
            // between players, and giveItemToPlayer decides where the items end up.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42584_, 16));
            // The sound plays once per player, after that player's grant, with null as the first
            // argument.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
