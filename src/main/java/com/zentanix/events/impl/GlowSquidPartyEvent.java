/*
 * Applies two timed mob effects to each listed player, then calls m_5594_ with a sound and m_8767_
 * with particles at that player. The constructor passes fixed metadata to AbstractChaosEvent.
 * onStart keeps no state and does nothing for an empty list.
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
 * Glow Squid Party Event
 * Spawns a small burst of glow particles and makes players temporarily glow with Night Vision.
 */
public class GlowSquidPartyEvent extends AbstractChaosEvent {

    public GlowSquidPartyEvent() {
        // The first trailing int, 200, equals the effect length set in onStart. Both it and 300 go
        // to AbstractChaosEvent unchanged.
        super(
                new ResourceLocation("randomchaosevents", "glow_squid_party"),
                "Glow Aura Explosion",
                "Sparks vivid glowing luminescent glow ink particles and night vision!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                200,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // MobEffectInstance(effect, 200, 0, false, false, false) lasts 200 ticks, which is 10
            // seconds at 20 ticks per second. Amplifier 0 is level I, and the three false flags
            // turn off ambient, particles and icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0, false, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144162_, SoundSource.NEUTRAL, 1.5f, 1.2f);
            // The y value is m_20186_() plus 1.0, while m_20185_() and m_20189_() are used as is.
            // The call then gets 40, three 0.6 values and 0.05.
            level.m_8767_(ParticleTypes.f_175827_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 40, 0.6, 0.6, 0.6, 0.05);
        }
    }
}
