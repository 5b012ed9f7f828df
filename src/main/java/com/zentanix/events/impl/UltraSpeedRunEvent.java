/*
 * Gives each listed player a short burst of speed, swimming help and fire protection at start,
 * then trails particles behind each of them on every tick. onStart applies the effects and plays a
 * sound per player; onTick only draws particles and keeps no state, so it works on whatever player
 * list it is handed each time.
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

public class UltraSpeedRunEvent extends AbstractChaosEvent {
    public UltraSpeedRunEvent() { super(new ResourceLocation("randomchaosevents", "ultra_speed_run"), "Hyperdrive Overload", "Insane x10 velocity boost and dolphin's grace!", ChaosCategory.PLAYER, DangerLevel.EASY, EventRarity.UNCOMMON, RewardLevel.NONE, 160, 400); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Amplifier 9 is level 10, as levels count from amplifier 0; 160 ticks is 8 seconds at
            // 20 ticks a second. The three false flags hide the ambient look, the particles and
            // the icon.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 9, false, false, false)); // x10 Speed!
            player.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 160, 2, false, false, false)); // Dolphins Grace
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 160, 0, false, false, false)); // Fire Resistance
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11736_, net.minecraft.sounds.SoundSource.PLAYERS, 1.5f, 1.8f);
        }
    }
    @Override public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // Drawn 0.2 above the player's feet on every tick, so the trail keeps following each
            // player as they move.
            level.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 0.2, player.m_20189_(), 5, 0.3, 0.1, 0.3, 0.05);
        }
    }
}
