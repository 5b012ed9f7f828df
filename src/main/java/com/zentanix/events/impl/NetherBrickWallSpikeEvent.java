/*
 * For every listed player, fills a fixed 5 by 3 grid of cells near the position from m_20183_ with
 * the m_49966_() state of Blocks.f_50610_, placing only where m_60795_() holds. It then plays
 * SoundEvents.f_12447_ there under SoundSource.BLOCKS. The constructor only forwards fixed
 * metadata to AbstractChaosEvent.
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

public class NetherBrickWallSpikeEvent extends AbstractChaosEvent {

    /**
     * Passes the id randomchaosevents:nether_brick_wall_spike, the display text and the enum
     * ratings to AbstractChaosEvent; the trailing 0 and 300 are forwarded unchanged.
     */
    public NetherBrickWallSpikeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "nether_brick_wall_spike"),
                "Nether Fortress Ramparts",
                "Spawns fortress walls and gates surrounding the player!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Players are handled one after another against the live world, so where two grids
        // overlap, the later player's checks read the states the earlier loop left.
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // Build a 5 wide, 3 high wall two blocks in front (+Z) of the player, only into air
            for (int dx = -2; dx <= 2; dx++) {
                for (int dy = 0; dy < 3; dy++) {
                    // The offset never reads which way the player faces: for a player at (10, 64,
                    // -5) the fifteen cells span x 8..12 and y 64..66, all at z -3.
                    BlockPos target = p.m_7918_(dx, dy, 2);
                    if (level.m_8055_(target).m_60795_()) {
                        level.m_46597_(target, Blocks.f_50610_.m_49966_());
                    }
                }
            }
            // Plays once per player even when every cell was occupied and nothing was placed.
            level.m_5594_(null, p, SoundEvents.f_12447_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
