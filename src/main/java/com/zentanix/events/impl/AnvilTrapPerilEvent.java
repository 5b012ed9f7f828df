/*
 * Runs once on start. For each player it places one block twelve above the player's block position
 * if that spot is empty, then plays a sound at the player. The sound plays even when the spot was
 * occupied and nothing was placed.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;

/**
 * Emulates a single anvil dropped directly overhead!
 */
public class AnvilTrapPerilEvent extends AbstractChaosEvent {

    public AnvilTrapPerilEvent() {
        super(
                new ResourceLocation("randomchaosevents", "single_anvil_peril"),
                "High Altitude Anvil Drop",
                "Spawns a heavy anvil 12 blocks directly above your head!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Straight up twelve blocks; for a player at y=64 the target is y=76.
            BlockPos target = player.m_20183_().m_6630_(12);
            if (level.m_8055_(target).m_60795_()) {
                // Skipped when the target is not empty, so existing blocks are never replaced.
                level.m_46597_(target, Blocks.f_50324_.m_49966_());
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11669_, SoundSource.BLOCKS, 1.5f, 0.5f);
        }
    }
}
