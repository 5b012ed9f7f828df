/*
 * Fills empty cells around each listed player with Blocks.f_50141_ and calls m_5594_ with a sound
 * at that player. The constructor passes fixed metadata to AbstractChaosEvent. onStart keeps no
 * state and does nothing for an empty list.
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
 * Glowstone Sky Cage Event
 * Constructs a glowstone prison around a player.
 */
public class GlowstoneSkyCageEvent extends AbstractChaosEvent {

    public GlowstoneSkyCageEvent() {
        // Unlike the glass shell, this uses DangerLevel.NORMAL, EventRarity.RARE and 500 as the
        // last int. The values go to AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "glowstone_sky_cage"),
                "Sunlight Glowstone Sphere",
                "Spawns a brilliantly illuminated Glowstone prison!",
                ChaosCategory.WORLD,
                DangerLevel.NORMAL,
                EventRarity.RARE,
                RewardLevel.LOW,
                0,
                500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // Visits the same 27 cells as the glass shell. The border test skips (0,0,0) and
            // (0,1,0), leaving 24 ring cells and the roof centre.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == 2) {
                            BlockPos target = p.m_7918_(dx, dy, dz);
                            // Only m_60795_ is checked here, with no m_247087_ alternative, so any
                            // cell where it reports false keeps its block.
                            if (level.m_8055_(target).m_60795_()) {
                                level.m_46597_(target, Blocks.f_50141_.m_49966_());
                            }
                        }
                    }
                }
            }
            // Runs after all 25 candidate cells are handled, at volume 1.5f and pitch 1.2f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.BLOCKS, 1.5f, 1.2f);
        }
    }
}
