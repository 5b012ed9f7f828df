/*
 * Converts matching blocks in a box around each player into states chosen at random from a fixed
 * list, then plays a sound at the player. The list is built once per call and shared by all
 * players. Each cell is judged by its current state, so a cell already converted for one player is
 * tested again as its new state when another player's box overlaps it.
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

public class OreTransmutationBlitzEvent extends AbstractChaosEvent {

    public OreTransmutationBlitzEvent() {
        super(new ResourceLocation("randomchaosevents", "ore_transmutation"),
                "Mineral Transmutation Blitz", "Transmutes surrounding stone and deepslate into rich diamond, gold, and iron veins!",
                ChaosCategory.BLOCK, DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.HIGH, 0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // The pick from this list is uniform, so with six entries each state has a 1 in 6 chance
        // per converted cell. Repeating an entry would raise its weight.
        BlockState[] ores = {
            Blocks.f_50089_.m_49966_(),
            Blocks.f_49995_.m_49966_(),
            Blocks.f_49996_.m_49966_(),
            Blocks.f_50059_.m_49966_(),
            Blocks.f_50173_.m_49966_(),
            Blocks.f_50264_.m_49966_()
        };

        for (ServerPlayer player : players) {
            // The box is measured from center, not from the player's own position.
            BlockPos center = player.m_20183_().m_7495_();
            
            // Scan for stone, deepslate and dirt in a 7x4x7 area around the player's feet and turn it into ores
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    // With dy from -2 to 1 and 7x7 columns, 196 positions are scanned per player.
                    for (int dy = -2; dy <= 1; dy++) {
                        BlockPos target = center.m_7918_(dx, dy, dz);
                        BlockState current = level.m_8055_(target);
                        
                        // Only the three states tested here are converted. Air and every other
                        // block, including the ores, are left as they are.
                        if (current.m_60713_(Blocks.f_50069_) || current.m_60713_(Blocks.f_152550_) || current.m_60713_(Blocks.f_50493_)) {
                            // m_188503_(ores.length) gives 0 to 5, which is always a valid index,
                            // and it is drawn again for every matching cell.
                            BlockState replacement = ores[level.f_46441_.m_188503_(ores.length)];
                            level.m_46597_(target, replacement);
                        }
                    }
                }
            }
            // The sound plays after the box is scanned, even when no cell matched.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.BLOCKS, 1.5f, 1.5f);
        }
    }
}
