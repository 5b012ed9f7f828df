/*
 * Spawns a shower of Chicken entities for every listed player, all at once in onStart, with no
 * per-tick work. Each player first gets one sound cue, then up to ten chickens placed high above
 * them. The level's f_46441_ random source picks each chicken's x and z spread, extra height and
 * facing, so each run lands differently.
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
import net.minecraft.world.entity.animal.Chicken;

/**
 * CHICKEN RAIN EVENT (subtle, pleasant)
 * =====================================
 *
 * Mechanic: Spawns ten chickens per player, 15 to 19 blocks above them,
 * scattered within a 12-block square around the player.
 */
public class ChickenRainEvent extends AbstractChaosEvent {

    public ChickenRainEvent() {
        super(
            new ResourceLocation("randomchaosevents", "chicken_rain"),
            "Chicken Storm",
            "Chickens gently parachute down from the clouds!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11750_,
                SoundSource.NEUTRAL, 1.5f, 1.2f);

            for (int i = 0; i < 10; i++) {
                Chicken chicken = EntityType.f_20555_.m_20615_(level);
                // A null from m_20615_ skips that chicken with no retry, so a player can receive
                // fewer than ten.
                if (chicken != null) {
                    // Worked example: a draw of 0.25 gives (0.25 - 0.5) * 12.0 = -3.0, so the
                    // chicken sits 3 blocks toward negative x, while z takes its own separate
                    // draw.
                    double x = p.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                    double z = p.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 12.0;
                    chicken.m_7678_(x, p.m_20186_() + 15.0 + level.f_46441_.m_188503_(5), z,
                        level.f_46441_.m_188501_() * 360, 0);
                    level.m_7967_(chicken);
                }
            }
        }
    }
}
