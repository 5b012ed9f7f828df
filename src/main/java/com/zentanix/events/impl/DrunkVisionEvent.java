/*
 * Applies two effects and a sound to every listed player when the event starts; there is no tick
 * handler. Both effects last 200 ticks (10 seconds), equal to the first numeric value passed to
 * the superclass, so they run out together.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class DrunkVisionEvent extends AbstractChaosEvent {

    public DrunkVisionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "drunk_vision"),
                "Wobbly Intoxication",
                "Extreme nausea, dizzy spins and weird wobbles!",
                ChaosCategory.FUNNY,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                200, 400);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifier 1 means level II. The three false flags make the effect non-ambient and
            // hide its particles and icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false, false));
            // Amplifier 2 means level III, one step stronger than the first effect, with the same
            // hidden display.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 2, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11970_, SoundSource.PLAYERS, 1.5f, 0.8f);
        }
    }
}
