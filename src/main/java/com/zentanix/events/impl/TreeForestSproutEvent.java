/*
 * Places four small trees at random spots near each listed player when the event starts. Each tree
 * is five Blocks.f_49999_ writes at base.m_6630_(0) through base.m_6630_(4), then a 5 by 5 by 3
 * canopy of Blocks.f_50050_ written only where m_60795_() holds for the current state. Offsets are
 * drawn from level.f_46441_ separately for each player and each tree. The m_5594_ call with
 * SoundEvents.f_11991_ runs once per player after all four trees.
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

public class TreeForestSproutEvent extends AbstractChaosEvent {

    public TreeForestSproutEvent() {
        super(
                new ResourceLocation("randomchaosevents", "tree_forest_sprout"),
                "Instant Jungle",
                "Giant oak and jungle trees burst instantly around you!",
                ChaosCategory.WORLD,
                DangerLevel.EASY,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0,
                500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            for (int i = 0; i < 4; i++) {
                // Subtracting 5 centres the offset on the player: a result of 0 gives -5, 10 gives
                // 5 and 7 gives 2.
                int dx = level.f_46441_.m_188503_(11) - 5;
                int dz = level.f_46441_.m_188503_(11) - 5;
                // The y offset is 0, so each tree starts at the player's own block height. Two of
                // the four draws can land on the same spot.
                BlockPos base = center.m_7918_(dx, 0, dz);

                // Build simple blocky tree (5 layers)
                for (int h = 0; h < 5; h++) {
                    // Trunk blocks are written without any check, so they replace whatever is
                    // there, including canopy blocks from an earlier tree in this loop.
                    level.m_46597_(base.m_6630_(h), Blocks.f_49999_.m_49966_());
                }
                // Leaves canopy
                for (int lx = -2; lx <= 2; lx++) {
                    for (int lz = -2; lz <= 2; lz++) {
                        for (int ly = 3; ly <= 5; ly++) {
                            BlockPos leafPos = base.m_7918_(lx, ly, lz);
                            // The canopy covers lx and lz from -2 to 2 and ly from 3 to 5, which
                            // is 75 positions. The trunk loop has already run, so this check sees
                            // the trunk blocks in place.
                            if (level.m_8055_(leafPos).m_60795_()) {
                                level.m_46597_(leafPos, Blocks.f_50050_.m_49966_());
                            }
                        }
                    }
                }
            }
            // The sound runs once per player, after all four trees, at the player's current
            // m_20183_().
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11991_, SoundSource.BLOCKS, 1.5f, 0.8f);
        }
    }
}
