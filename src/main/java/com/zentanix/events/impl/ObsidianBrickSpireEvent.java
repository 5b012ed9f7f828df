/*
 * For each player, places a five-block column of Blocks.f_50080_ two blocks away in the direction
 * given by m_6350_, then plays a sound at the column's base. Each player is handled on their own,
 * and cells that are already occupied are skipped.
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

public class ObsidianBrickSpireEvent extends AbstractChaosEvent {

    public ObsidianBrickSpireEvent() {
        super(new ResourceLocation("randomchaosevents", "obsidian_spire"),
                "Obsidian Spire Monolith", "Erects a 5-block obsidian spire into the atmosphere!",
                ChaosCategory.WORLD, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 400);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // m_5484_ moves the base 2 blocks from the player's position along m_6350_. The column
            // therefore starts at the player's foot height, not on the ground beneath it.
            BlockPos base = player.m_20183_().m_5484_(player.m_6350_(), 2);
            
            // Build a 5 block high obsidian column in front of the player
            for (int h = 0; h < 5; h++) {
                // h runs from 0 to 4, so the column covers base through base + 4.
                BlockPos p = base.m_6630_(h);
                // A cell that fails both checks keeps its block, which leaves a gap while the
                // cells above it can still be filled.
                if (level.m_8055_(p).m_60795_() || level.m_8055_(p).m_247087_()) {
                    level.m_46597_(p, Blocks.f_50080_.m_49966_());
                }
            }
            
            // The sound plays once per player at the column's lowest cell.
            level.m_5594_(null, base, SoundEvents.f_12288_, SoundSource.BLOCKS, 1.5f, 0.6f);
        }
    }
}
