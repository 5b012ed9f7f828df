/*
 * Surrounds each listed player with blocks in a 3×3×3 box that starts at the player's block
 * position. Only air positions are filled. The centre column at the two lower layers is left open
 * for the player, and a sound plays at the box position afterwards.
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

public class NetherBrickDungeonCageEvent extends AbstractChaosEvent {
    public NetherBrickDungeonCageEvent() {
        super(new ResourceLocation("randomchaosevents", "nether_brick_cage"), "Nether Fortress Cell", "Encloses you within a red Nether Brick fortress cell!", ChaosCategory.WORLD, DangerLevel.NORMAL, EventRarity.COMMON, RewardLevel.NONE, 0, 300);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The player's block position is the bottom-centre of the cell, and the loops below
            // offset from it.
            BlockPos p = player.m_20183_();
            
            // dx, dz and dy give 3 × 3 × 3 = 27 candidate positions, with dy running upward only,
            // from 0 to 2.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        // Build cage walls and roof, leaving the center column below the roof open
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == 2) {
                            BlockPos target = p.m_7918_(dx, dy, dz);
                            // Only air is replaced, so solid blocks already in the way stay part
                            // of the wall as they are.
                            if (level.m_8055_(target).m_60795_()) {
                                level.m_46597_(target, Blocks.f_50197_.m_49966_());
                            }
                        }
                    }
                }
            }
            // The sound is centred on the same position p used as the cell's base, at volume 1.5.
            level.m_5594_(null, p, SoundEvents.f_12162_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
