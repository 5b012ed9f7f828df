/*
 * Applies four status effects to each listed player at event start, then runs m_5594_ with
 * SoundEvents.f_12275_ and m_8767_ with ParticleTypes.f_123767_ at the player. Each effect lasts
 * 200 ticks, which equals the first trailing number passed to super. There is no tick work.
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

public class UltraChaosComboFrenzyEvent extends AbstractChaosEvent {

    public UltraChaosComboFrenzyEvent() {
        super(
                new ResourceLocation("randomchaosevents", "chaos_combo_frenzy"),
                "Chaos Frenzy Surge",
                "Grants haste, speed, strength, and glowing power in one burst!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.EPIC,
                RewardLevel.HIGH,
                200,
                1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // MobEffectInstance takes the effect, a duration of 200 ticks (10 seconds at 20 ticks
            // per second), an amplifier, and false for ambient, visible particles and shown icon.
            // Amplifiers count from 0, so 3 here is level IV.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 200, 3, false, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 3, false, false, false));
            // Amplifier 2 gives level III, one step below the two effects above.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 2, false, false, false));
            // Amplifier 0 is level I, the base strength of MobEffects.f_19619_.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0, false, false, false));

            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 2.0f, 1.8f);
            // Particles sit 1.0 above m_20186_() and are emitted once per player at start.
            level.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 30, 0.5, 0.5, 0.5, 0.1);
        }
    }
}
