/*
 * Gives each listed player two item stacks and calls m_5594_ with a sound at that player. The
 * constructor passes fixed metadata to AbstractChaosEvent. onStart shares no state across players
 * and does nothing for an empty list.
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
 * Glow Item Frame Showcase Event
 * Gives each player glow item frames and glow ink sacs.
 */
public class GlowItemFrameShowcaseEvent extends AbstractChaosEvent {

    public GlowItemFrameShowcaseEvent() {
        // The id is glow_frame_showcase in the randomchaosevents namespace. The trailing 0 and 300
        // go to AbstractChaosEvent as given.
        super(
                new ResourceLocation("randomchaosevents", "glow_frame_showcase"),
                "Luminescent Frame Display",
                "Spawns glowing item frames and decorative glow ink sacs!",
                ChaosCategory.FUNNY,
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
            // Each stack goes through giveItemToPlayer separately, 8 of f_151063_ then 16 of
            // f_151056_. When space runs out, the first can fit while part of the second is
            // dropped near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_151063_, 8));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_151056_, 16));
            // Uses SoundSource.PLAYERS at volume 1.2f and pitch 1.0f, after both hand-offs.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144162_, SoundSource.PLAYERS, 1.2f, 1.0f);
        }
    }
}
