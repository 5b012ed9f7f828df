/*
 * For each player, plays an impact sound and then lays a disc of Blocks.f_50450_ with radius 3 in
 * the layer given by m_7495_ of the player's position. Players are handled one after another, so
 * overlapping discs simply overwrite the same cells with the same state.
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

public class ObsidianMeteorPitEvent extends AbstractChaosEvent {

    public ObsidianMeteorPitEvent() {
        super(new ResourceLocation("randomchaosevents", "obsidian_meteor_pit"),
                "Magma Crater Impact", "Blasts an open molten crater around players filled with magma!",
                ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NONE, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The disc is laid at center's height. The comment below treats this layer as the
            // floor beneath the player.
            BlockPos center = player.m_20183_().m_7495_();
            
            // Impact sound
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.BLOCKS, 2.0f, 0.5f);
            
            // Replace the floor blocks within radius 3 with magma blocks
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    // dx² + dz² ≤ 9 keeps 29 cells. (3,0) gives 9 and (2,2) gives 8, so both are
                    // kept. (3,1) gives 10 and is skipped.
                    if (dx * dx + dz * dz <= 9) {
                        BlockPos target = center.m_7918_(dx, 0, dz);
                        // Cells with a negative m_60800_ value are skipped. Every other cell in
                        // the disc is replaced, including air.
                        if (level.m_8055_(target).m_60800_(level, target) >= 0.0f) {
                            level.m_46597_(target, Blocks.f_50450_.m_49966_());
                        }
                    }
                }
            }
        }
    }
}
