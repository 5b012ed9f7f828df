/*
 * Writes the Blocks.f_50719_ default state over a 5 by 5 square centred on ground, the m_7495_()
 * of each player's m_20183_() position. SoundEvents.f_11965_ then plays once per player. A spot
 * changes only when its current state passes both checks in the condition.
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

public class HoneyGlazeSlowdownEvent extends AbstractChaosEvent {

    public HoneyGlazeSlowdownEvent() {
        super(
            new ResourceLocation("randomchaosevents", "honey_glaze"),
            "Sticky Honey Bath",
            "Coat the ground in super sticky honey blocks!",
            ChaosCategory.BLOCK,
            DangerLevel.EASY,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos ground = player.m_20183_().m_7495_();
            // dx and dz each run from -2 to 2 in steps of 1, which gives 25 spots per player.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    BlockPos p = ground.m_7918_(dx, 0, dz);
                    // Only replace solid, breakable blocks
                    if (!level.m_8055_(p).m_60795_() && level.m_8055_(p).m_60800_(level, p) >= 0.0F) {
                        // A state whose m_60800_ returns 0.0F still passes because the test is >=,
                        // while one returning -1.0F is left alone. A state that reports m_60795_()
                        // true is rejected before that value is read.
                        level.m_46597_(p, Blocks.f_50719_.m_49966_());
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11965_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}
