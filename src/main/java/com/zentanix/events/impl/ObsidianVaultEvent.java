/*
 * Encloses each player in a hollow 3x3x4 box of Blocks.f_50080_ centered on their position and
 * plays a sound there. Only the outer cells are written, so the two cells the player occupies keep
 * whatever they held.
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

public class ObsidianVaultEvent extends AbstractChaosEvent {

    public ObsidianVaultEvent() {
        super(new ResourceLocation("randomchaosevents", "obsidian_vault"),
                "Obsidian Tomb", "Traps you in an indestructible obsidian shell!",
                ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            
            // Generate an empty 3x3x4 box of obsidian around the player
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    // dy runs from -1 to 2. That gives a floor one below the player, two open
                    // layers and a roof two above.
                    for (int dy = -1; dy <= 2; dy++) {
                        // Edge check for shell creation
                        if (dx == -1 || dx == 1 || dz == -1 || dz == 1 || dy == -1 || dy == 2) {
                            // Only (0,0,0) and (0,1,0) fail the edge test, so 34 of the 36 cells
                            // become shell.
                            BlockPos target = p.m_7918_(dx, dy, dz);
                            // Ensure we don't delete bedrock or other un-breakable terrain
                            if (level.m_8055_(target).m_60800_(level, target) >= 0.0f) {
                                // Any block with a non-negative m_60800_ value is replaced, so
                                // solid terrain inside the shell is overwritten as well as air.
                                level.m_46597_(target, Blocks.f_50080_.m_49966_());
                            }
                        }
                    }
                }
            }
            
            // The sound plays once per player, after their box is finished.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12288_, SoundSource.BLOCKS, 1.0f, 0.6f);
        }
    }
}
