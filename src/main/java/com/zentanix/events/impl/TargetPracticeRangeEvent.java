/*
 * Makes four attempts per player to place the default state of Blocks.f_50716_ one level above
 * their block position, using offsets of m_188503_(9) - 4 on each axis, then plays one sound per
 * player. Attempts can land on the same cell or fail the checks, so fewer than four blocks may
 * appear.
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

public class TargetPracticeRangeEvent extends AbstractChaosEvent {
    public TargetPracticeRangeEvent() {
        super(new ResourceLocation("randomchaosevents", "target_practice_range"), "Archery Range Pop-up", "Spawns target blocks around you for marksmanship!", ChaosCategory.WORLD, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            for (int i = 0; i < 4; i++) {
                // A draw of 7 gives dx = 3, and a draw of 4 gives 0; the two axes are drawn
                // independently.
                int dx = level.f_46441_.m_188503_(9) - 4;
                int dz = level.f_46441_.m_188503_(9) - 4;
                // Targets go one block above the feet. An offset of 0, 0 would be the player's
                // head, so it places nothing.
                BlockPos p = center.m_7918_(dx, 1, dz);
                // Both conditions must hold; the skipped 0, 0 offset and a failed m_60795_ check
                // each use up one of the four attempts, and no retry is made.
                if ((dx != 0 || dz != 0) && level.m_8055_(p).m_60795_()) {
                    level.m_46597_(p, Blocks.f_50716_.m_49966_());
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11686_, SoundSource.BLOCKS, 1.2f, 1.0f);
        }
    }
}
