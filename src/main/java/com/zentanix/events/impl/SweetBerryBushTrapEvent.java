/*
 * Fills the ring of eight cells around each player's block position, at the same height, with the
 * default state of Blocks.f_50685_. Only cells that pass the m_60795_ check are written, and one
 * sound follows per player.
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

public class SweetBerryBushTrapEvent extends AbstractChaosEvent {
    public SweetBerryBushTrapEvent() {
        super(new ResourceLocation("randomchaosevents", "sweet_berry_trap"), "Thorny Sweet Berry Ring", "Surrounds you in prickly thorny sweet berry bushes!", ChaosCategory.BLOCK, DangerLevel.EASY, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    // Skipping the centre leaves 3 × 3 - 1 = 8 offsets, so the player's own cell
                    // is never written.
                    if (dx == 0 && dz == 0) continue;
                    BlockPos p = center.m_7918_(dx, 0, dz);
                    // Cells where m_60795_ on the current state returns false keep their state; if
                    // all eight fail, the player still gets the sound but no new blocks.
                    if (level.m_8055_(p).m_60795_()) {
                        level.m_46597_(p, Blocks.f_50685_.m_49966_());
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12456_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
