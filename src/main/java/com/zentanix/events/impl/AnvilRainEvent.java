/*
 * Plays one sound per player when the event starts. Afterwards, on each tick whose remaining count
 * is a multiple of 15, it places one block fifteen above a random spot near each player. A block
 * is placed only into empty space, so existing blocks are never overwritten.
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
 * Emulates falling anvils slamming down from the clouds!
 */
public class AnvilRainEvent extends AbstractChaosEvent {

    public AnvilRainEvent() {
        super(
                new ResourceLocation("randomchaosevents", "anvil_rain"),
                "Falling Anvils!",
                "Heavy anvils plummet from the sky! Watch your head!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.LOW,
                140,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.BLOCKS, 1.0f, 0.5f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // Drop anvils from the sky every 15 ticks
        if (ticksRemaining % 15 == 0) {
            // With ticksRemaining at 30 this runs and at 29 it does not; each run drops at most
            // one block per player.
            for (ServerPlayer player : players) {
                // nextInt(10) - 5 yields -5 to 4, so the spot can sit up to five blocks off on
                // each horizontal axis, one fewer on the positive side.
                int dx = level.f_46441_.m_188503_(10) - 5;
                int dz = level.f_46441_.m_188503_(10) - 5;
                // Fifteen blocks above the player's block position, shifted by dx and dz.
                BlockPos spawnPos = player.m_20183_().m_7918_(dx, 15, dz);

                // Only drop if free space is available
                if (level.m_8055_(spawnPos).m_60795_()) {
                    // Placed only when the check above found empty space; an occupied spot simply
                    // loses this drop.
                    level.m_46597_(spawnPos, Blocks.f_50324_.m_49966_());
                }
            }
        }
    }
}
