/*
 * Raises four short pillars of the block state from Blocks.f_152502_ around each listed player
 * when the event starts, then plays a block-category sound cue. Positions are offsets from
 * p.m_20183_(). A position is filled only if its current state passes m_60795_(), so existing
 * blocks inside a pillar's footprint are kept.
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

/**
 * COPPER GRADIENT STRUCTURE (subtle, pleasant)
 * ============================================
 *
 * Mechanic: Builds four 3-block-tall oxidized copper pillars at the
 * diagonal corners two blocks away from the player, filling only air.
 */
public class CopperOxidationEvent extends AbstractChaosEvent {

    public CopperOxidationEvent() {
        super(
            new ResourceLocation("randomchaosevents", "copper_oxidation_monument"),
            "Weathered Copper Monument",
            "Spawns oxidized green copper pillars surrounding the player!",
            ChaosCategory.BLOCK,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.LOW,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            BlockPos pos = p.m_20183_();
            
            // 4 oxidized copper pillars surrounding player
            for (int dx = -2; dx <= 2; dx += 4) {
                for (int dz = -2; dz <= 2; dz += 4) {
                    // Three heights per corner, dy 0 to 2, give 12 candidate positions per player.
                    for (int dy = 0; dy < 3; dy++) {
                        BlockPos target = pos.m_7918_(dx, dy, dz);
                        if (level.m_8055_(target).m_60795_()) {
                            level.m_46597_(target, Blocks.f_152502_.m_49966_());
                        }
                    }
                }
            }

            level.m_5594_(null, p.m_20183_(), SoundEvents.f_144119_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
