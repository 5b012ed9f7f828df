/*
 * Plays a sound for each listed player at the start, then surrounds every player with particles on
 * every tick and periodically applies an effect. onTick emits its cloud one block above each
 * player's y. When ticksRemaining is divisible by 20, it also hands each player an effect
 * instance. No fields are kept; everything is recomputed from player positions on each call.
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

public class DragonBreathFogEvent extends AbstractChaosEvent {

    public DragonBreathFogEvent() {
        super(
                new ResourceLocation("randomchaosevents", "dragon_breath"),
                "Ender Dragon's Miasma",
                "Caustic dragon breath mist coats the atmosphere in purple smog!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                160, 800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 2.0f, 1.0f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // Particles are emitted for every player on every tick, before the periodic check below.
        for (ServerPlayer player : players) {
            // Dragon breath effect cloud
            level.m_8767_(ParticleTypes.f_123799_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 20, 1.5,
                    0.5, 1.5, 0.05);

            // ticksRemaining % 20 == 0 passes once every 20 ticks, i.e. once per second. If the
            // count starts at 160, it passes at 160, 140, 120 and so on. All players are affected
            // on the same ticks.
            if (ticksRemaining % 20 == 0) {
                // The instance has a duration of 1 tick and amplifier 0 (level I), with all three
                // flags false. A new instance is given each time the modulo test passes, rather
                // than once in onStart.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false, false));
            }
        }
    }
}
