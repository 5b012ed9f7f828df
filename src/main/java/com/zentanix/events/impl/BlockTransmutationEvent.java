/*
 * Turns the ground around each given player into randomly picked blocks when the event starts.
 * onStart builds one array of six block states, then for each player walks a disc of radius 3
 * around a centre position taken from that player. Each position that passes the check gets its
 * own randomly chosen state. A sound then plays at the player's position. Nothing is kept between
 * calls.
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
import net.minecraft.world.level.block.state.BlockState;

public class BlockTransmutationEvent extends AbstractChaosEvent {
    public BlockTransmutationEvent() {
        super(new ResourceLocation("randomchaosevents","block_transmutation"), "Block Alchemy",
                "Blocks beneath your feet transmute into gold or wool!", ChaosCategory.BLOCK, DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 400);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Built once per start and shared by every player's pass; its length of six is the bound
        // for the random index below.
        BlockState[] randomStates = {Blocks.f_50074_.m_49966_(), Blocks.f_50104_.m_49966_(), Blocks.f_50098_.m_49966_(), Blocks.f_50103_.m_49966_(), Blocks.f_50374_.m_49966_(), Blocks.f_50719_.m_49966_()};
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_().m_7495_();
            // The -3..3 square on both axes is cut to a disc by dx * dx + dz * dz <= 9, leaving 29
            // positions: (2,2) gives 8 and is kept, while (3,1) gives 10 and is dropped.
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    if (dx * dx + dz * dz <= 9) {
                        // The vertical offset is 0, so only a single layer at the centre's height
                        // changes.
                        BlockPos p = center.m_7918_(dx, 0, dz);
                        // Skip air and unbreakable blocks (negative destroy speed)
                        if (!level.m_8055_(p).m_60795_() && level.m_8055_(p).m_60800_(level, p) >= 0.0f) {
                            // A fresh pick for each position, so neighbouring blocks can differ.
                            BlockState chosen = randomStates[level.f_46441_.m_188503_(randomStates.length)];
                            level.m_46597_(p, chosen);
                        }
                    }
                }
            }
            // Played once per player after the whole disc, at the player's position rather than at
            // the disc centre.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.BLOCKS, 1.0f, 1.5f);
        }
    }
}
