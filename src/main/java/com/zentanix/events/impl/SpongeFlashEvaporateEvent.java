/*
 * Scans a box of positions around each listed player and replaces any whose state matches either
 * of two Blocks entries with the m_49966_ state of Blocks.f_50016_. It then triggers one
 * SoundEvents entry. Changes are written straight into the level, one position at a time.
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

public class SpongeFlashEvaporateEvent extends AbstractChaosEvent {
    public SpongeFlashEvaporateEvent() {
        super(
            new ResourceLocation("randomchaosevents", "sponge_flash_evaporate"),
            "Hydraulic Evaporation Pulse",
            "Flash-evaporates and drains all surrounding liquids instantly!",
            ChaosCategory.WORLD,
            DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE,
            0,
            500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            // dx and dz run from -5 to 5 and dy from -3 to 3, all inclusive, so 11 * 11 * 7 = 847
            // positions are checked per player. The boxes of nearby players overlap, and a shared
            // position is checked once for each player.
            for (int dx = -5; dx <= 5; dx++) {
                for (int dz = -5; dz <= 5; dz++) {
                    for (int dy = -3; dy <= 3; dy++) {
                        BlockPos p = center.m_7918_(dx, dy, dz);
                        // m_8055_ is called twice for the same p, once per Blocks comparison.
                        // Because of ||, the second call is reached only when the first comparison
                        // is false.
                        if (level.m_8055_(p).m_60713_(Blocks.f_49990_) ||
                            level.m_8055_(p).m_60713_(Blocks.f_49991_)) {
                            level.m_46597_(p, Blocks.f_50016_.m_49966_());
                        }
                    }
                }
            }
            // The SoundEvents trigger follows the whole scan for that player, whether or not any
            // position was replaced.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11937_, SoundSource.BLOCKS, 2.0f, 1.0f);
        }
    }
}
