/*
 * Writes the Blocks.f_50335_ default state into a spaced grid around each player's m_20183_()
 * position, then plays SoundEvents.f_11991_ once per player. A spot is written only when its
 * current state returns true from m_60795_().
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

public class HayBaleFortressEvent extends AbstractChaosEvent {

    public HayBaleFortressEvent() {
        super(
            new ResourceLocation("randomchaosevents", "hay_bale_fortress"),
            "Hay Harvest Storage",
            "Spawns huge stacks of yellow Hay Bales all around!",
            ChaosCategory.WORLD,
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
            BlockPos p = player.m_20183_();
            // Steps of 2 from -2 to 2 give the offsets -2, 0 and 2 on each axis. That makes nine
            // spots per player in a 3 by 3 grid with one-block gaps, and it includes the player's
            // own position at (0, 0).
            for (int dx = -2; dx <= 2; dx += 2) {
                for (int dz = -2; dz <= 2; dz += 2) {
                    BlockPos target = p.m_7918_(dx, 0, dz);
                    if (level.m_8055_(target).m_60795_()) {
                        level.m_46597_(target, Blocks.f_50335_.m_49966_());
                    }
                }
            }
            // The sound plays even when no spot passed the check and nothing was placed.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11991_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}
