/*
 * For each player, replaces up to a 5 by 5 square of blocks one level below the player's position
 * with Blocks.f_50450_, then plays a sound at the player.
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

public class FloorIsLavaEvent extends AbstractChaosEvent {
    public FloorIsLavaEvent() {
        super(
                new ResourceLocation("randomchaosevents", "floor_is_lava"),
                "The Floor is Magma!",
                "A hot magma wave sweeps under you!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NONE,
                0,
                1200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // m_7495_ steps from the player's m_20183_ position to the layer beneath, so the
            // square sits at y - 1; a player at (0, 64, 0) changes y 63 for x and z from -2 to 2.
            BlockPos under = player.m_20183_().m_7495_();
            // Turn the solid, breakable blocks under the player into magma
            for (int x = -2; x <= 2; x++) {
                for (int z = -2; z <= 2; z++) {
                    BlockPos p = under.m_7918_(x, 0, z);
                    // A cell changes only when m_60795_ is false and m_60800_ gives a value of at
                    // least 0, so a negative value leaves the block alone; m_8055_ is called twice
                    // on the same position.
                    if (!level.m_8055_(p).m_60795_() && level.m_8055_(p).m_60800_(level, p) >= 0) {
                        // This allows up to 25 cells per player, and nothing on the player's own
                        // layer is touched.
                        level.m_46597_(p, Blocks.f_50450_.m_49966_());
                    }
                }
            }
            // The sound plays at the player's position, one level above the converted layer.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12031_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }

}
