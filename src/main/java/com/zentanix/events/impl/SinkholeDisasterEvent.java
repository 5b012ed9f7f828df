/*
 * Implements a rare, hard, dangerous event that plays a low-pitched sound at each affected player
 * and then sets a region under them to Blocks.f_50016_. The region has a nearly square footprint
 * centred on the layer below the player's position and is seven layers deep. Positions with a
 * negative m_60800_ value are skipped.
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

public class SinkholeDisasterEvent extends AbstractChaosEvent {
public SinkholeDisasterEvent() {
        super(new ResourceLocation("randomchaosevents", "sinkhole_disaster"), 
              "Sinkhole Collapse", "The earth cracks and collapses beneath your feet!", ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 1200);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // center is the layer below the player, so the player's own position is outside the
            // region.
            BlockPos center = player.m_20183_().m_7495_();
            // Plays before any block changes, at pitch 0.5.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1.5F, 0.5F);
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    // dx² + dz² ≤ 5 drops only the four corners of the 5x5 square: (2,1) gives 5
                    // and stays, (2,2) gives 8 and goes, leaving 21 columns.
                    if (dx * dx + dz * dz <= 5) {
                        // dy runs 0 to -6, seven layers, so 21 columns times 7 gives up to 147
                        // positions per player.
                        for (int dy = 0; dy >= -6; dy--) {
                            BlockPos target = center.m_7918_(dx, dy, dz);
                            if (level.m_8055_(target).m_60800_(level, target) >= 0) {
                                level.m_46597_(target, Blocks.f_50016_.m_49966_());
                            }
                        }
                    }
                }
            }
        }
    }
}
