/*
 * Places a single block near each listed player when the event starts and plays a sound there. The
 * target is the player's block position shifted by m_6630_(2). It is written only when m_60795_
 * holds for the current state, so anything else at that spot is left untouched. The first numeric
 * constructor value is 0 and nothing runs per tick.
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

public class EndGatewayPortalDecoyEvent extends AbstractChaosEvent {

    public EndGatewayPortalDecoyEvent() {
        super(
                new ResourceLocation("randomchaosevents", "end_gateway_decoy"),
                "Mystic End Gateway Replica",
                "Spawns a glowing replica End Gateway frame and obsidian!",
                ChaosCategory.WORLD,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.LOW,
                0, 400);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_().m_6630_(2);
            if (level.m_8055_(p).m_60795_()) {
                level.m_46597_(p, Blocks.f_50723_.m_49966_()); // Place End Gateway block!
            }
            // The sound plays at p whether or not the block was placed, so a player whose spot
            // failed the check still hears it.
            level.m_5594_(null, p, SoundEvents.f_11859_, SoundSource.BLOCKS, 1.5f, 1.2f);
        }
    }
}
