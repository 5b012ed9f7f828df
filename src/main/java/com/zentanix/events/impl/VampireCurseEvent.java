/*
 * At start, gives each listed player night vision and strength and plays a low-pitched sound. On
 * each tick, any player whose block position passes both level checks, which the description ties
 * to sunlight, is burned and gets particles drawn one block above the feet. No state is kept: the
 * checks are made again for every player on every tick.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class VampireCurseEvent extends AbstractChaosEvent {
    public VampireCurseEvent() { super(new ResourceLocation("randomchaosevents", "vampire_curse"), "Vampiric Curse", "Sunlight burns your skin! Gain glowing red eyes and night vision!", ChaosCategory.PLAYER, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 200, 500); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Night vision lasts 300 ticks (15 seconds) and strength 200 ticks (10 seconds), so
            // the strength wears off first; amplifier 1 is level II.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, false)); // Night Vision
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1, false, false, false)); // Strength
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11735_, net.minecraft.sounds.SoundSource.PLAYERS, 1.5f, 0.5f);
        }
    }
    @Override public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // Both checks are made again each tick, so a player who stops passing either one stops
            // burning on the next tick.
            if (level.m_46461_() && level.m_45527_(player.m_20183_())) {
                // Sizzle under the harsh sun!
                player.m_20254_(2);
                level.m_8767_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 4, 0.2, 0.4, 0.2, 0.05);
            }
        }
    }
}
