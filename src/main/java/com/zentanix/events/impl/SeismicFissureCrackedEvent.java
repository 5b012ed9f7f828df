/*
 * Implements a rare, hard world event that plays a low-pitched sound at each affected player and
 * then carves a straight trench ahead of them. For each player, onStart starts from the layer
 * below their position and walks eight steps in the m_6350_ direction. At each step it sets a
 * six-block-deep column to Blocks.f_50016_.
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

public class SeismicFissureCrackedEvent extends AbstractChaosEvent {
    public SeismicFissureCrackedEvent() {
        super(new ResourceLocation("randomchaosevents", "seismic_fissure"), 
              "Fault Line Rupture", "Deep jagged cracks tear open across the earth in front of you!", ChaosCategory.WORLD, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 800);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 1.8F, 0.6F);
            BlockPos origin = player.m_20183_().m_7495_();
            // step starts at 1, so the block directly under the player is never touched; the
            // trench covers steps 1 to 8.
            for (int step = 1; step <= 8; step++) {
                BlockPos p = origin.m_5484_(player.m_6350_(), step);
                // dy counts down from 0 to -5, six positions per step, up to 48 per player.
                for (int dy = 0; dy >= -5; dy--) {
                    BlockPos target = p.m_6630_(dy);
                    // A position with a negative m_60800_ value keeps its block, while the rest of
                    // its column is still replaced.
                    if (level.m_8055_(target).m_60800_(level, target) >= 0) {
                        level.m_46597_(target, Blocks.f_50016_.m_49966_());
                    }
                }
            }
        }
    }
}
