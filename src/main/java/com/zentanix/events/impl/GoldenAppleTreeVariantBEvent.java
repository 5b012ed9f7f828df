/*
 * Gives each listed player one stack of Items.f_42436_ and calls m_5594_ with a sound at that
 * player. No blocks are placed, whatever the description string says. The constructor passes fixed
 * metadata to AbstractChaosEvent, and onStart does nothing for an empty list.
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
 * Golden Apple Tree Variant B Event
 * Gives each player a handful of Golden Apples.
 */
public class GoldenAppleTreeVariantBEvent extends AbstractChaosEvent {

    public GoldenAppleTreeVariantBEvent() {
        // The id is golden_apple_grove, under ChaosCategory.WORLD. The trailing 0 and 800 reach
        // AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "golden_apple_grove"),
                "Golden Orchard Sprout",
                "Sprouts an orchard with golden leaves and apples!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Each player gets a separate stack through giveItemToPlayer, and anything that does not
        // fit is dropped near that player.
        for (ServerPlayer player : players) {
            // Give 6 golden apples
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42436_, 6));
            // Uses pitch 1.4f, unlike the 1.2f and 1.5f in the other item events that use this
            // sound.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.4f);
        }
    }
}
