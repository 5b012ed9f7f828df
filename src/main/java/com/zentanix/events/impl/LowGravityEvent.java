/*
 * Applies two MobEffectInstance effects to each listed player at start. Each lasts 200, with
 * amplifiers 1 and 3 and the flags false, false, true. The 200 passed to super is a separate
 * literal, so changing the effect length means editing both places.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class LowGravityEvent extends AbstractChaosEvent {

    public LowGravityEvent() {
        super(
                new ResourceLocation("randomchaosevents", "low_gravity"),
                "Moon Gravity",
                "Gravity is significantly weakened! Jump high and float!",
                ChaosCategory.GRAVITY,
                DangerLevel.EASY,
                EventRarity.COMMON,
                RewardLevel.NONE,
                200,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // MobEffectInstance amplifiers count from zero, so amplifier 1 gives the level II and
            // amplifier 3 the level IV named in the trailing comments.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 1, false, false, true)); // Slow Falling II
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 3, false, false, true)); // Jump Boost IV
        }
    }
}
