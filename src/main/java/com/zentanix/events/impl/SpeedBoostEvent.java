/*
 * Applies two MobEffectInstances to each listed player, both lasting 200 ticks, and changes
 * nothing else. The first int passed to the constructor, 200, matches that duration.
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

public class SpeedBoostEvent extends AbstractChaosEvent {
    public SpeedBoostEvent() {
        super(
            new ResourceLocation("randomchaosevents", "speed_boost"),
            "Sonic Speed",
            "Gotta go fast! Massive speed boost!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE,
            200,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifiers start at 0, so 3 is the fourth level and 1 (next line) is the second.
            // Both effects hide particles but show the icon for 200 ticks, which is ten seconds at
            // 20 ticks per second.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 3, false, false, true));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 1, false, false, true));
        }
    }
}
