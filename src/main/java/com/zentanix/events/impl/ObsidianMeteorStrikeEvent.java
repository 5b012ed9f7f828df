/*
 * For each player, picks a random point near them, sets off an explosion there and fills a small
 * blob around that point with a random mix of two block states. It then plays a sound at the
 * point. The explosion happens before the blocks are placed, so the blob fills the space the blast
 * has just opened.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class ObsidianMeteorStrikeEvent extends AbstractChaosEvent {

    public ObsidianMeteorStrikeEvent() {
        super(new ResourceLocation("randomchaosevents", "obsidian_meteor_strike"),
                "Crying Meteor Crash", "A giant glowing meteor made of crying obsidian and magma smashes down!",
                ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NORMAL, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Pick a strike location up to 5 blocks away from the player on each axis
            int ox = ((level.f_46441_.m_188503_(11) - 5));
            // Each offset is m_188503_(11) - 5, which is -5 to 5. The axes are drawn
            // independently, giving 121 possible points at the player's height.
            int oz = ((level.f_46441_.m_188503_(11) - 5));
            BlockPos target = player.m_20183_().m_7918_(ox, 0, oz);
            
            // Generate the explosion
            level.m_254849_(null, target.m_123341_(), target.m_123342_(), target.m_123343_(), 4.0f, Level.ExplosionInteraction.MOB);
            
            // Fill a small crater with crying obsidian and magma
            for (int dx = -2; dx <= 2; dx++) {
                for (int dy = -1; dy <= 2; dy++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        // Cells with squared distance ≤ 5 are kept. (2,1,0) gives 5 and is kept,
                        // and (2,1,1) gives 6 and is skipped. dy = 2 passes only where dx² + dz² ≤
                        // 1.
                        if (dx * dx + dy * dy + dz * dz <= 5) {
                            // Unlike the other loops in this package, nothing checks the existing
                            // block here, so every cell in the blob is overwritten.
                            BlockPos b = target.m_7918_(dx, dy, dz);
                            // m_188499_ chooses between the two states separately for each cell,
                            // so the mix differs on every run.
                            if (level.f_46441_.m_188499_()) {
                                level.m_46597_(b, Blocks.f_50723_.m_49966_());
                            } else {
                                level.m_46597_(b, Blocks.f_50450_.m_49966_());
                            }
                        }
                    }
                }
            }
            
            // This second sound plays at the strike point after the blocks are placed, not at the
            // player.
            level.m_5594_(null, target, SoundEvents.f_11913_, SoundSource.BLOCKS, 2.0f, 0.5f);
        }
    }
}
