/*
 * Places blocks at a spot offset from each listed player: an unconditional four-block column, then
 * Blocks.f_50050_ in empty cells above it. It then calls m_5594_ with a sound at that spot. The
 * constructor passes fixed metadata to AbstractChaosEvent, and onStart does nothing for an empty
 * list.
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
 * Golden Apple Tree Event
 * Sprouts a tree made of Gold Blocks and Leaves in front of each player!
 */
public class GoldenAppleTreeEvent extends AbstractChaosEvent {

    public GoldenAppleTreeEvent() {
        // The id is golden_apple_tree, with EventRarity.EPIC. The trailing 0 and 1500 go to
        // AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "golden_apple_tree"),
                "Mythical Golden Arbor",
                "Sprouts a shimmering tree constructed from Gold Blocks and Leaves!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.EPIC,
                RewardLevel.HIGH,
                0,
                1500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // base comes from the BlockPos of m_20183_ passed through m_5484_ with m_6350_() and
            // 3. Each player's structure therefore depends on that player's own m_6350_() result.
            BlockPos base = player.m_20183_().m_5484_(player.m_6350_(), 3);
            // Build a 4-block gold trunk and a 5x5, 3-high leaf crown
            for (int h = 0; h < 4; h++) {
                // The column is written with no check on what is there, unlike the leaf pass, so
                // existing blocks at these four positions are replaced.
                level.m_46597_(base.m_6630_(h), Blocks.f_50074_.m_49966_());
            }
            // Covers 5 × 5 × 3 = 75 cells, lx and lz from -2 to 2 and ly from 3 to 5, offset from
            // base through m_7918_.
            for (int lx = -2; lx <= 2; lx++) {
                for (int lz = -2; lz <= 2; lz++) {
                    for (int ly = 3; ly <= 5; ly++) {
                        BlockPos leafPos = base.m_7918_(lx, ly, lz);
                        // A leaf is set only where m_60795_ reports true, so existing blocks
                        // inside the 75-cell box are kept.
                        if (level.m_8055_(leafPos).m_60795_()) {
                            level.m_46597_(leafPos, Blocks.f_50050_.m_49966_());
                        }
                    }
                }
            }
            // The sound is issued at base, not at the player's own position.
            level.m_5594_(null, base, SoundEvents.f_276532_, SoundSource.BLOCKS, 2f, 1.2f);
        }
    }
}
