/*
 * Spawns PolarBear mobs near each listed player. For each player it plays a sound from the NEUTRAL
 * source and tries twice to create a bear at a random spot around the player, then adds the bear
 * to the level. No target is set and nothing else about the bears is changed.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.PolarBear;

public class PolarBearRoarEvent extends AbstractChaosEvent {
    public PolarBearRoarEvent() {
        super(
            new ResourceLocation("randomchaosevents", "polar_bear_roar"),
            "Arctic Polar Bear Den",
            "Spawns protective Polar Bears around you!",
            ChaosCategory.MOB, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12285_, SoundSource.NEUTRAL, 1.5F, 1.0F);
            // There are two attempts per player. A null from m_20615_ skips that attempt.
            for (int i = 0; i < 2; i++) {
                PolarBear bear = EntityType.f_20514_.m_20615_(level);
                if (bear != null) {
                    // The offset is (draw − 0.5) × 8. A draw of 0.6 gives +0.8 blocks, and draws
                    // between 0 and 1 stay within ±4 blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    bear.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // No target is passed here, unlike the brute and spider events, so the bears'
                    // reaction is left to their own behaviour.
                    level.m_7967_(bear);
                }
            }
        }
    }
}
