/*
 * Tries to place one water block two blocks above each listed player's block position, then plays
 * a sound at that spot. Only that single block is checked and set; anything that happens to the
 * water afterwards is left to the world.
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
import net.minecraft.world.level.block.Blocks;

public class WaterFloodEvent extends AbstractChaosEvent {
    public WaterFloodEvent() { super(new ResourceLocation("randomchaosevents", "water_flood"), "Flash Flood", "Spawns water and washes you away!", ChaosCategory.WORLD, DangerLevel.EASY, EventRarity.COMMON, RewardLevel.NONE, 0, 300); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Two blocks up from the player's block position, so a player standing at y 64 gets
            // the water at y 66.
            BlockPos aboveHead = player.m_20183_().m_6630_(2);
            // Water goes in only when this check on that block passes. If it fails, nothing is
            // placed, but the sound below still plays there.
            if (level.m_8055_(aboveHead).m_60795_()) {
                level.m_46597_(aboveHead, Blocks.f_49990_.m_49966_());
            }
            level.m_5594_(null, aboveHead, SoundEvents.f_11778_, net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}
