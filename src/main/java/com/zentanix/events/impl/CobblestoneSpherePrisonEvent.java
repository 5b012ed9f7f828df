/*
 * Builds a small cobblestone enclosure around each listed player the moment the event starts, then
 * plays a block-category sound at the anchor position. The three nested loops walk a 3 by 3 by 3
 * volume anchored at the position from p.m_20183_(), keeping only its outer ring and top layer. A
 * position is filled only when its current state passes m_60795_(); otherwise it keeps its
 * existing block.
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
 * COBBLESTONE SPHERE PRISON
 * =========================
 *
 * Mechanic: Encloses a 3x3 room/prison around the player made of cobblestone,
 * with a solid ceiling. Only air blocks are replaced.
 */
public class CobblestoneSpherePrisonEvent extends AbstractChaosEvent {

    public CobblestoneSpherePrisonEvent() {
        super(
            new ResourceLocation("randomchaosevents", "cobblestone_sphere_prison"),
            "Medieval Cobblestone Dungeon",
            "Encloses you within a thick sphere of solid cobblestone!",
            ChaosCategory.WORLD,
            DangerLevel.NORMAL,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            BlockPos pos = p.m_20183_();
            
            // Build a 3x3 cage
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        // Only draw walls and the ceiling
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == 2) {
                            BlockPos target = pos.m_7918_(dx, dy, dz);
                            if (level.m_8055_(target).m_60795_()) {
                                level.m_46597_(target, Blocks.f_50079_.m_49966_());
                            }
                        }
                    }
                }
            }
            level.m_5594_(null, pos, SoundEvents.f_12447_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
