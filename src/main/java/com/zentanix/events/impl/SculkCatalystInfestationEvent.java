/*
 * Implements an uncommon world event that rewrites a square patch of the layer under each affected
 * player to Blocks.f_220855_ and plays a sound there. onStart loops over the given players and,
 * for each one, tests every cell in the patch. A cell changes only if it is not air and its
 * m_60800_ value is not negative.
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

public class SculkCatalystInfestationEvent extends AbstractChaosEvent {
    public SculkCatalystInfestationEvent() {
        super(new ResourceLocation("randomchaosevents", "sculk_infestation"), 
              "Deep Dark Sculk Growth", "Creepy sculk veins and catalysts sprout across the terrain!", ChaosCategory.WORLD, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 500);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The vertical offset below is always 0, so only this one layer, taken by m_7495_ from
            // the player's position, is changed.
            BlockPos ground = player.m_20183_().m_7495_();
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    // The squared-distance test on the 7x7 range keeps exactly the 5x5 square:
                    // (2,2) gives 8 and stays, while (3,0) gives 9 and is dropped, so no cell at
                    // ±3 passes and 25 cells remain.
                    if (dx * dx + dz * dz <= 8) {
                        BlockPos p = ground.m_7918_(dx, 0, dz);
                        // Air cells and cells with a negative m_60800_ value keep their block.
                        if (!level.m_8055_(p).m_60795_() && level.m_8055_(p).m_60800_(level, p) >= 0) {
                            level.m_46597_(p, Blocks.f_220855_.m_49966_());
                        }
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_215740_, SoundSource.BLOCKS, 1.5F, 1.0F);
        }
    }
}
