/*
 * Plants wither roses on a 3 by 3 grid of spots two blocks apart, centred on each listed player's
 * block, then plays a sound. A spot gets a rose only when the block there passes one check and the
 * block below it passes another. Spots that fail are skipped and not retried, so a player may get
 * anywhere from none to nine roses.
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
import net.minecraft.world.level.block.Blocks;

public class WitherRoseGardenOfDoomEvent extends AbstractChaosEvent {
    public WitherRoseGardenOfDoomEvent() { super(new ResourceLocation("randomchaosevents", "wither_rose_garden"), "Wither Rose Poison Garden", "Spawns black withered roses that inflict decay on touch!", ChaosCategory.DANGEROUS, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 400); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos center = player.m_20183_();
            // dx and dz each take -2, 0 and 2, which gives nine spots including the player's own
            // block. A player at x 10, z 5 gets spots at x 8, 10 and 12 by z 3, 5 and 7.
            for (int dx = -2; dx <= 2; dx += 2) {
                for (int dz = -2; dz <= 2; dz += 2) {
                    BlockPos p = center.m_7918_(dx, 0, dz);
                    if (level.m_8055_(p).m_60795_() && level.m_8055_(p.m_7495_()).m_280296_()) {
                        level.m_46597_(p, Blocks.f_50070_.m_49966_());
                    }
                }
            }
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_12557_, net.minecraft.sounds.SoundSource.BLOCKS, 1.5f, 0.8f);
        }
    }
}
