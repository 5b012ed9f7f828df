/*
 * Applies two random status effects to each listed player when the event starts. onStart copies
 * every registered effect into a list, then for each player draws two effects, a duration and an
 * amplifier from the level's random source. No sound or particles are sent.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Random Potion Effect: Applies two random potion effects (regen, speed, poison, etc.) to all players!
 */
public class RandomPotionEffectEvent extends AbstractChaosEvent {

    public RandomPotionEffectEvent() {
        super(
                new ResourceLocation("randomchaosevents", "random_potion_effects"),
                "Potion Roulette",
                "Applies random potion effects to all players!",
                ChaosCategory.PLAYER,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        List<MobEffect> effects = new ArrayList<>();
        for (MobEffect effect : BuiltInRegistries.f_256974_) {
            effects.add(effect);
        }

        // Stops before the index draw, which needs a positive bound.
        if (effects.isEmpty()) return;

        for (ServerPlayer player : players) {
            // The two draws are independent, so the same effect can be picked twice for one
            // player.
            for (int i = 0; i < 2; i++) {
                MobEffect randomEffect = effects.get(level.f_46441_.m_188503_(effects.size()));
                // 200 plus a draw from 0 to 199 gives 200 to 399 ticks.
                int duration = 200 + level.f_46441_.m_188503_(200); // 10 to 20 seconds
                int amplifier = level.f_46441_.m_188503_(2); // Level I or II

                // The flags mark the effect as not ambient, with particles and icon shown, so
                // players can see what they rolled.
                player.m_7292_(new MobEffectInstance(randomEffect, duration, amplifier, false, true, true));
            }
        }
    }
}
