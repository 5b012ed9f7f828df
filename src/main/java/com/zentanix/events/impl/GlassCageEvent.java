/*
 * Builds a shell of blocks around each listed player, then calls m_5594_ with a sound at that
 * player. The constructor only hands fixed metadata to AbstractChaosEvent. All world edits happen
 * in onStart, which keeps no state between calls and does nothing for an empty list.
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
 * Glass Cage Event
 * Traps players in a small cage of glass.
 */
public class GlassCageEvent extends AbstractChaosEvent {

    public GlassCageEvent() {
        // Sets the id glass_cage in the randomchaosevents namespace, along with display text and
        // enum tiers. The trailing 0 and 300 pass to AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "glass_cage"),
                "Glass Prison",
                "Trap yourself in a glass cage for a few moments!",
                ChaosCategory.WORLD,
                DangerLevel.EASY,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // The scan covers 27 cells: dx and dz from -1 to 1, dy from 0 to 2. The border test
            // drops only (0,0,0) and (0,1,0). That leaves 24 ring cells plus the roof centre
            // (0,2,0), and nothing goes below p.
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    for (int dy = 0; dy <= 2; dy++) {
                        // Build cage shape borders
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == 2) {
                            BlockPos pos = p.m_7918_(dx, dy, dz);
                            // A cell is written only when m_60795_ or m_247087_ reports true, so
                            // any other existing block stays and leaves a gap in the shell.
                            if (level.m_8055_(pos).m_60795_() || level.m_8055_(pos).m_247087_()) {
                                level.m_46597_(pos, Blocks.f_152498_.m_49966_());
                            }
                        }
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11986_, SoundSource.BLOCKS, 1f, 1f);
        }
    }
}
