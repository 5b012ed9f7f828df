/*
 * Gives each listed player a stack of 32 Items.f_42575_ and a stack of 8 Items.f_42546_ through
 * ItemHandlerHelper, then plays a sound at volume and pitch 1.2. Stacks are created inside the
 * loop, so every player gets separate instances, and an empty list does nothing.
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

public class MelonSlicesFeastEvent extends AbstractChaosEvent {

    public MelonSlicesFeastEvent() {
        super(
                new ResourceLocation("randomchaosevents", "melon_slices_feast"),
                "Refreshing Melon Fiesta",
                "Gifts stacks of glistering melons and juicy melon slices!",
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
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42575_, 32));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42546_, 8));
            // The sound comes after both grants, so it plays even if part of either stack could
            // not fit and was dropped.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11912_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
