/*
 * Surrounds each player with a partial spherical shell of Blocks.f_152490_ and plays a sound at
 * their position. Cells closer than radius 2 are left untouched, so the player and the space
 * around them stay free. Any block outside that hollow is overwritten unless its m_60800_ value is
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

public class ObsidianMeteorCageEvent extends AbstractChaosEvent {

    public ObsidianMeteorCageEvent() {
        super(new ResourceLocation("randomchaosevents", "amethyst_geode_trap"),
                "Crystal Geode Enclosure", "Encloses you inside a sparkling purple Amethyst crystal geode!",
                ChaosCategory.WORLD, DangerLevel.NORMAL, EventRarity.RARE, RewardLevel.LOW, 0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            
            // Build a hollow crystal sphere (shell between radius 2 and ~2.8)
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    // dy runs only from -1 to 3, so the shell is cut off below the layer under the
                    // player's feet and above three blocks up.
                    for (int dy = -1; dy <= 3; dy++) {
                        // Draw wall spherical shell
                        if (dx * dx + dz * dz + dy * dy >= 4 && dx * dx + dz * dz + dy * dy <= 8) {
                            // The shell keeps cells with squared distance 4 to 8. (2,0,0) gives 4
                            // and (2,2,0) gives 8, so both are kept. (2,2,1) gives 9 and is
                            // skipped, and (1,1,1) gives 3 and stays inside the hollow.
                            BlockPos target = p.m_7918_(dx, dy, dz);
                            // Cells whose m_60800_ value is negative are left in place. Any other
                            // block is replaced, solid or not.
                            if (level.m_8055_(target).m_60800_(level, target) >= 0.0f) {
                                level.m_46597_(target, Blocks.f_152490_.m_49966_());
                            }
                        }
                    }
                }
            }
            
            // The sound plays at the player's position after the shell has been placed around
            // them.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.BLOCKS, 2.0f, 1.0f);
        }
    }
}
