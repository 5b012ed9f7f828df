/*
 * For each listed player, builds a column of four blocks of one type two blocks from the player's
 * position, along the Direction from m_6350_, and places a different block type on top. Every
 * block is placed only where the current state passes m_60795_. A sound then plays at the column's
 * base.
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

public class PurpurPillarPalaceEvent extends AbstractChaosEvent {
    public PurpurPillarPalaceEvent() {
        super(
            new ResourceLocation("randomchaosevents", "purpur_palace_monument"),
            "End City Purpur Spire",
            "Spawns glowing magenta Purpur Pillars and End Rods!",
            ChaosCategory.WORLD, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // For example, if m_6350_ gives east and the player stands at (10, 64, 5), p is (12,
            // 64, 5).
            BlockPos p = player.m_20183_().m_5484_(player.m_6350_(), 2);
            // Column steps h = 0 to 3 and the cap at m_6630_(4), one step past h = 3, are only
            // placed where the state check passes.
            for (int h = 0; h < 4; h++) {
                BlockPos target = p.m_6630_(h);
                // A blocked step is skipped without stopping the loop, so the column can have gaps
                // and still get blocks above them.
                if (level.m_8055_(target).m_60795_()) {
                    level.m_46597_(target, Blocks.f_50441_.m_49966_());
                }
            }
            // Place a cap block on top
            if (level.m_8055_(p.m_6630_(4)).m_60795_()) {
                level.m_46597_(p.m_6630_(4), Blocks.f_50489_.m_49966_());
            }
            // The sound plays at p, the column base, not at the player, even if nothing was
            // placed.
            level.m_5594_(null, p, SoundEvents.f_144243_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}
