/*
 * Gives each listed player one stack of 32 Items.f_41991_ through Forge's ItemHandlerHelper and
 * plays SoundEvents.f_12447_ at their position under SoundSource.PLAYERS; an empty list does
 * nothing.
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

public class NetherQuartzBlockMasonryEvent extends AbstractChaosEvent {

    /**
     * Registers the id randomchaosevents:quartz_masonry_gift, whose path differs from the class
     * name, so any lookup by id must use this string.
     */
    public NetherQuartzBlockMasonryEvent() {
        super(
                new ResourceLocation("randomchaosevents", "quartz_masonry_gift"),
                "Smooth Quartz Palace Blocks",
                "Delivers 32 Smooth Quartz Blocks for palace builders!",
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
        for (ServerPlayer player : players) {
            // A new ItemStack is built for each player, so no instance is handed to two players;
            // whatever cannot fit in the inventory is dropped at the player rather than lost.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_41991_, 32));
            // Uses volume 1.5 and pitch 1.0, the same pair as the wall event, but under
            // SoundSource.PLAYERS.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12447_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
