/*
 * Places up to nine blocks for each player in a 3 by 3 square at the player's own height, then
 * plays one sound. The square is centred on the position that m_5484_ gives two steps along
 * m_6350_ from the player's m_20183_ position.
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

public class EndStoneMeteoriteEvent extends AbstractChaosEvent {
    public EndStoneMeteoriteEvent() {
        super(
            new ResourceLocation("randomchaosevents", "end_stone_meteorite"),
            "End Dimension Meteor",
            "Spawns chunks of moon-yellow End Stone and Purpur blocks!",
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
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_().m_5484_(player.m_6350_(), 2);
            // dx and dz each run from -1 to 1, giving nine offsets. With p at (10, 64, 5), the
            // square spans x 9 to 11 and z 4 to 6 at y 64.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos target = p.m_7918_(dx, 0, dz);
                    // A cell is written only when m_60795_ holds for its current state; every
                    // other cell is left as it is.
                    if (level.m_8055_(target).m_60795_()) {
                        level.m_46597_(target, Blocks.f_50259_.m_49966_());
                    }
                }
            }
            // The sound plays once per player at the square's centre p, after all nine cells are
            // handled.
            level.m_5594_(null, p, SoundEvents.f_11859_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
