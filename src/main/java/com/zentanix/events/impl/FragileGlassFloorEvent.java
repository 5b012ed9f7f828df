/*
 * Defines a common block event. It replaces the non-air blocks in a 5 by 5 square one layer below
 * each listed player with a single fixed block state, then plays a sound at that player. Each
 * player is handled independently, so squares that overlap are simply written twice. The
 * constructor passes fixed metadata, including the numbers 0 and 400, to AbstractChaosEvent.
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

public class FragileGlassFloorEvent extends AbstractChaosEvent {

    public FragileGlassFloorEvent() {
        super(
                new ResourceLocation("randomchaosevents", "fragile_glass_floor"),
                "Shattered Glass Surface",
                "Replaces the floor under your feet with fragile tinted glass!",
                ChaosCategory.BLOCK,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The square is centred one block below the player's block position, which is the
            // layer they stand on.
            BlockPos center = player.m_20183_().m_7495_();

            // Replace breakable, non-air blocks in a 5x5 area beneath the player
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    // dx and dz each run from -2 to 2, giving 25 positions, all at the same Y as
                    // center.
                    BlockPos pos = center.m_7918_(dx, 0, dz);
                    // Air is left alone. A block whose hardness value is negative is skipped,
                    // while a hardness of exactly 0 still passes the >= 0.0f test.
                    if (!serverLevel.m_8055_(pos).m_60795_() && serverLevel.m_8055_(pos).m_60800_(serverLevel, pos) >= 0.0f) {
                        // The block's default state is written, so any properties of the replaced
                        // block are not carried over.
                        serverLevel.m_46597_(pos, Blocks.f_50202_.m_49966_());
                    }
                }
            }

            // The sound plays once per player after the whole square is processed, even if no
            // block was changed.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11986_, SoundSource.BLOCKS, 1.5F, 1.2F);
        }
    }
}
