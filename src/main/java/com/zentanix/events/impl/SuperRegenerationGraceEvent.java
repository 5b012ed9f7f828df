/*
 * Applies two mob effects to each player in the list and follows them with a sound and a burst of
 * particles at that player, all within one pass over the list.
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

public class SuperRegenerationGraceEvent extends AbstractChaosEvent {
    public SuperRegenerationGraceEvent() {
        super(new ResourceLocation("randomchaosevents", "regeneration_grace"), "Celestial Regeneration Aura", "Heals all wounds with intense Regeneration V and massive extra Absorption hearts!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.HIGH, 200, 800);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // MobEffectInstance takes the effect, a duration in ticks, an amplifier and three
            // flags: 200 ticks is 10 seconds at the standard 20 ticks per second, amplifier 4 is
            // level V because amplifiers count from 0, and the three false flags turn off ambient
            // mode, particles and the icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 4, false, false, false));
            // Same amplifier and flags, but 600 ticks, which is 30 seconds and three times the
            // length of the first effect.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 4, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.2f, 1.5f);
            // Particles from ParticleTypes.f_123750_ are placed 1.2 above the player's m_20186_
            // value, with the same x and z as the player.
            level.m_8767_(ParticleTypes.f_123750_, player.m_20185_(), player.m_20186_() + 1.2, player.m_20189_(), 20, 0.4, 0.4, 0.4, 0.1);
        }
    }
}
