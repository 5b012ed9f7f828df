/*
 * Drops a block of sand over each listed player when the event starts. onStart finds a base
 * position six blocks above the player, fills the empty cells of a 3 by 3 by 3 region from there
 * upward, and then plays a sound at the player.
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
 * Sand Pyramid Trap: Fills the air in a 3x3x3 cube starting 6 blocks above you with falling sand.
 */
public class SandPyramidTrapEvent extends AbstractChaosEvent {

    public SandPyramidTrapEvent() {
        super(
                new ResourceLocation("randomchaosevents", "sand_pyramid_trap"),
                "Sand Avalanche",
                "A massive pile of falling sand blocks drops directly on you!",
                ChaosCategory.DANGEROUS,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0, 400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Base is six blocks up, so the region covers heights 6, 7 and 8 above the player's
            // block position.
            BlockPos base = player.m_20183_().m_6630_(6);

            // dx and dz run from -1 to 1 and dy from 0 to 2, which makes 27 cells centred over the
            // player.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy < 3; dy++) {
                        BlockPos target = base.m_7918_(dx, dy, dz);
                        // Only cells that pass this check on their current state are filled, so
                        // existing blocks stay and the pile may have gaps.
                        if (level.m_8055_(target).m_60795_()) {
                            level.m_46597_(target, Blocks.f_49992_.m_49966_());
                        }
                    }
                }
            }
            // Plays once per player after the fill, at volume 1.5 and pitch 1.0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12332_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
