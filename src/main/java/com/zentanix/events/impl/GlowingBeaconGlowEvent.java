/*
 * Applies three timed mob effects to each listed player and calls m_5594_ with a sound at that
 * player. The constructor passes fixed metadata to AbstractChaosEvent. onStart does nothing for an
 * empty list.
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

/**
 * Glowing Beacon Glow Event
 * Grants Glowing, Haste and Regeneration for 12 seconds.
 */
public class GlowingBeaconGlowEvent extends AbstractChaosEvent {

    public GlowingBeaconGlowEvent() {
        // The id is beacon_glow. The first trailing int, 240, matches the effect length used in
        // onStart. Both ints reach AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "beacon_glow"),
                "Beacon Radiance",
                "Shine bright with glowing aura, regeneration and haste!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                240,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // All three effects last 240 ticks, 12 seconds at 20 ticks per second. Amplifiers 0, 2
            // and 1 give levels I, III and II, and the false flags hide ambient styling, particles
            // and the icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 240, 0, false, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 240, 2, false, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 240, 1, false, false, false));
            // Runs once per player after the effects, using SoundSource.PLAYERS at volume 1.2f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11739_, SoundSource.PLAYERS, 1.2f, 1.0f);
        }
    }
}
