/*
 * Places the block state from Blocks.f_50033_ at two positions per listed player, then plays a
 * sound cue, all once in onStart. The two positions are the one stored in feet and the one derived
 * from it by m_7494_().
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
 * CHAOS TRAP: COBWEB COCOON TRAP
 * ==============================
 *
 * Mechanic: Places cobwebs at the player's feet and head position,
 * wherever those blocks are air.
 */
public class CobwebTrapEvent extends AbstractChaosEvent {

    public CobwebTrapEvent() {
        super(
            new ResourceLocation("randomchaosevents", "cobweb_trap"),
            "Spider Web Trap",
            "Entangles you in sticky cobwebs!",
            ChaosCategory.PLAYER,
            DangerLevel.EASY,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            BlockPos feet = p.m_20183_();
            BlockPos head = feet.m_7494_();

            // The two positions are tested independently, so if only one passes m_60795_() that
            // one is filled and the other keeps its block. The sound plays either way.
            if (level.m_8055_(feet).m_60795_()) {
                level.m_46597_(feet, Blocks.f_50033_.m_49966_());
            }
            if (level.m_8055_(head).m_60795_()) {
                level.m_46597_(head, Blocks.f_50033_.m_49966_());
            }

            // SoundSource.HOSTILE files the cue under the hostile-creature volume category on the
            // client.
            level.m_5594_(null, feet, SoundEvents.f_12432_, SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }
}
