/*
 * Fills a 9 by 9 by 3 box around each listed player with Blocks.f_49990_ when the event starts,
 * writing only positions whose current state passes m_60795_(). For each player, the m_5594_ call
 * with SoundEvents.f_11917_ runs before that player's box is filled. There is no tick work.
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

public class TsunamiSurgeEvent extends AbstractChaosEvent {

    public TsunamiSurgeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "tsunami_surge"),
                "Tsunami Tidal Wave",
                "A massive rushing wall of water floods everything around!",
                ChaosCategory.WORLD,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11917_, SoundSource.WEATHER, 2.0f, 0.5f);

            // center is read once per player, so the box is placed where that player stands at
            // start. Boxes of nearby players can overlap and are processed again.
            BlockPos center = player.m_20183_();
            // dx and dz run from -4 to 4 (9 values each) and dy from 0 to 2, so 9 * 9 * 3 = 243
            // positions are tried per player, and dy never goes negative.
            for (int dx = -4; dx <= 4; dx++) {
                for (int dz = -4; dz <= 4; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        BlockPos target = center.m_7918_(dx, dy, dz);
                        // Each position is tested just before it is written, so only positions
                        // passing m_60795_() change.
                        if (level.m_8055_(target).m_60795_()) {
                            level.m_46597_(target, Blocks.f_49990_.m_49966_());
                        }
                    }
                }
            }
        }
    }
}
