/*
 * Surrounds each listed player with lamps at four corner cells, then plays a loud block sound at
 * that player. onStart reads the player's block position once and tests each corner cell before
 * placing anything, so existing blocks are left alone.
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

/**
 * Redstone Alarm Clock: Places redstone lamps on the four diagonal corners around players and rings a bell!
 */
public class RedstoneAlarmClockEvent extends AbstractChaosEvent {

    public RedstoneAlarmClockEvent() {
        super(
                new ResourceLocation("randomchaosevents", "redstone_alarm"),
                "Midnight Alarm Frenzy",
                "Spawns ringing bells and blinking redstone lamps around players!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0, 400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            BlockPos p = player.m_20183_();
            // Stepping by 4 from -2 visits only -2 and 2, so the two loops give four cells:
            // (-2,-2), (-2,2), (2,-2) and (2,2), all at the player's own Y level.
            for (int dx = -2; dx <= 2; dx += 4) {
                for (int dz = -2; dz <= 2; dz += 4) {
                    BlockPos b = p.m_7918_(dx, 0, dz);
                    // A cell is written only when this check on its current state passes;
                    // otherwise it is skipped and the player gets fewer lamps.
                    if (level.m_8055_(b).m_60795_()) {
                        level.m_46597_(b, Blocks.f_50680_.m_49966_()); // Redstone Lamp
                    }
                }
            }
            // Plays once per player after the placement loop, at volume 2.0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.BLOCKS, 2.0f, 1.0f); // Bell ring
        }
    }
}
