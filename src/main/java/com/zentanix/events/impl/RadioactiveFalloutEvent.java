/*
 * Makes every listed player sick in two phases. onStart applies three status effects once and
 * plays a low-pitched sound. onTick then sprays two kinds of particles around each player on every
 * tick it is called. The constructor passes the danger, rarity and the numbers 160 and 700 to
 * AbstractChaosEvent.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Radioactive Fallout: Applies Hunger III (8 seconds), Glowing (8 seconds) and Nausea (6 seconds) to all players,
 * with particles around them while it lasts.
 */
public class RadioactiveFalloutEvent extends AbstractChaosEvent {

    public RadioactiveFalloutEvent() {
        super(
                new ResourceLocation("randomchaosevents", "radioactive_fallout"),
                "Radioactive Fallout",
                "Irradiated green dust causes severe sickness and glowing weakness!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                160, 700
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Durations are in ticks at 20 per second, so 160 is 8 seconds and 120 is 6 seconds.
            // Amplifiers count from zero, so 2 is level III. The three false flags mark the effect
            // as not ambient, with particles and icon hidden.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 160, 2, false, false, false)); // Hunger III
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 160, 0, false, false, false)); // Glowing I
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0, false, false, false)); // Nausea
            // A pitch of 0.6 plays the sound lower than normal; volume is 1.5.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 1.5f, 0.6f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // Both bursts centre one block above the player's feet. The first emits 8 particles
            // spread 0.5 on each axis at speed 0.05, and the second emits 10 spread 0.6 at speed
            // 0.02.
            level.m_8767_(ParticleTypes.f_123748_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 8, 0.5, 0.5, 0.5, 0.05);
            level.m_8767_(ParticleTypes.f_123785_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 10, 0.6, 0.6, 0.6, 0.02);
        }
    }
}
