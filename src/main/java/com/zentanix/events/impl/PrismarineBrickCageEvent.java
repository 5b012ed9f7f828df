/*
 * Builds a shell of one block type around each listed player's block position. The shell is three
 * blocks wide and deep and three blocks tall. A block is placed only where the current state
 * passes m_60795_. After building, a sound plays at the player's position. Each player's shell is
 * built independently, so shells for nearby players can overlap.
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

public class PrismarineBrickCageEvent extends AbstractChaosEvent {
    public PrismarineBrickCageEvent() {
        super(
            new ResourceLocation("randomchaosevents", "prismarine_brick_cage"),
            "Ocean Monument Dungeon",
            "Traps you in aquamarine Prismarine Bricks!",
            ChaosCategory.WORLD, DangerLevel.NORMAL, EventRarity.COMMON, RewardLevel.NONE, 0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // The three loops visit 27 offsets: dx and dz from −1 to 1, and dy from 0 to 2.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        // Only the walls and the roof, leaving the inner column free
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == 2) {
                            // The condition keeps 25 of the 27 offsets. These are 8 ring positions
                            // on each of the three layers plus the roof centre. Only the centre at
                            // dy 0 and 1 is left out.
                            BlockPos target = p.m_7918_(dx, dy, dz);
                            // Positions that fail the state check keep their block. Against walls
                            // or terrain, fewer than 25 blocks are placed.
                            if (level.m_8055_(target).m_60795_()) {
                                level.m_46597_(target, Blocks.f_50378_.m_49966_());
                            }
                        }
                    }
                }
            }
            // The sound plays once per player after the loops, even if no block was placed.
            level.m_5594_(null, p, SoundEvents.f_12447_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}
