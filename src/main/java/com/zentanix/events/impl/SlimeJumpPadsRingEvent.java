/*
 * Defines a common, harmless block event that rewrites the 3x3 patch under each affected player to
 * Blocks.f_50374_ and plays a sound. For each player, onStart takes the layer below their position
 * and tests all nine cells. It changes only cells that are not air and whose m_60800_ value is not
 * negative.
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

public class SlimeJumpPadsRingEvent extends AbstractChaosEvent {
    public SlimeJumpPadsRingEvent() {
        super(new ResourceLocation("randomchaosevents", "slime_jump_pads"), 
              "Bouncy Slime Pad Ring", "Places super bouncy slime blocks around players!", ChaosCategory.BLOCK, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_().m_7495_();
            // dx and dz each run from -1 to 1, giving nine cells, including the one directly under
            // the player.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos target = p.m_7918_(dx, 0, dz);
                    // Air is skipped, so over a gap the pad has holes instead of new floating
                    // blocks; blocks with a negative m_60800_ also stay.
                    if (!level.m_8055_(target).m_60795_() && level.m_8055_(target).m_60800_(level, target) >= 0) {
                        level.m_46597_(target, Blocks.f_50374_.m_49966_());
                    }
                }
            }
            // Plays even if no cell changed, at pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12390_, SoundSource.BLOCKS, 1.5F, 1.2F);
        }
    }
}
