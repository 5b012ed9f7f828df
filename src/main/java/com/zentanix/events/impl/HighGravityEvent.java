/*
 * Applies two effects, MobEffects.f_19597_ and MobEffects.f_19613_, to each player when onStart
 * runs. Both use amplifier 2 and the same duration, and no particles are shown.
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

/**
 * Applies Slowness III and Weakness III for 8 seconds, simulating high gravity.
 */
public class HighGravityEvent extends AbstractChaosEvent {

    public HighGravityEvent() {
        // The 160 passed here is a separate literal from durationTicks in onStart, so changing one
        // does not change the other.
        super(
            new ResourceLocation("randomchaosevents", "high_gravity"),
            "Heavy Gravity",
            "Crushing gravity weighs you down!",
            ChaosCategory.GRAVITY,
            DangerLevel.NORMAL,
            EventRarity.UNCOMMON,
            RewardLevel.NONE,
            160,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // One local serves both effects, so they always run for the same number of ticks.
        int durationTicks = 160;

        for (ServerPlayer player : players) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, durationTicks, 2, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, durationTicks, 2, false, false, true));
        }
    }
}
