/*
 * Plays a sound at each player on start. Afterwards, on each tick whose remaining count is
 * divisible by 10, it spawns three burning arrows per player eighteen blocks above them, scattered
 * over a 16-block-wide square, each with a fixed downward velocity. No arrow is aimed at anyone;
 * where it lands depends only on the random offsets.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.projectile.Arrow;

/**
 * Fires multiple high-velocity tracking-free arrows straight down from the sky!
 */
public class ArrowHellfireEvent extends AbstractChaosEvent {

    public ArrowHellfireEvent() {
        super(
                new ResourceLocation("randomchaosevents", "arrow_hellfire"),
                "Arrow Storm",
                "A hail of burning arrows rains from above!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                140,
                700
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 2.0f, 0.7f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // Fire a barrage every 10 ticks
        if (ticksRemaining % 10 == 0) {
            for (ServerPlayer player : players) {
                // Three arrows per player per barrage, so two players get six every tenth tick.
                for (int i = 0; i < 3; i++) {
                    // Offsets lie in [-8,8); r = 0.75 puts the arrow 4 blocks off on that axis.
                    double offsetX = (level.f_46441_.m_188500_() - 0.5D) * 16.0D;
                    double offsetZ = (level.f_46441_.m_188500_() - 0.5D) * 16.0D;

                    Arrow arrow = new Arrow(level, player.m_20185_() + offsetX, player.m_20186_() + 18.0D, player.m_20189_() + offsetZ);
                    // Only the vertical component is nonzero, so each arrow falls straight down
                    // from its spawn column.
                    arrow.m_20334_(0.0D, -1.2D, 0.0D); // Fast downward drop
                    // Fire is set before the arrow is added, so it is already burning when it
                    // enters the level.
                    arrow.m_20254_(10); // Set aflame
                    level.m_7967_(arrow);
                }
            }
        }
    }
}
