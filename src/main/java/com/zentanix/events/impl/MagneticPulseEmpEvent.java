/*
 * Gives each listed player two effects lasting 160 each, plays a weather-source sound at pitch
 * 1.5, and sends 40 particles of ParticleTypes.f_175830_ around them. All the work happens in
 * onStart. The 160 passed to super is a separate literal from the effect lengths.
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

public class MagneticPulseEmpEvent extends AbstractChaosEvent {

    public MagneticPulseEmpEvent() {
        super(
                new ResourceLocation("randomchaosevents", "magnetic_emp"),
                "Magnetic EMP Wave",
                "A localized electromagnetic shockwave disables tool efficiency and causes sparks!",
                ChaosCategory.WORLD,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                160,
                500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 160, 3, false, false, false)); // Mining Fatigue IV
            // Both effect instances pass false for all three flags, unlike LowGravityEvent, whose
            // last flag is true.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 1, false, false, false));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12089_, SoundSource.WEATHER, 1.5f, 1.5f);
            // Particles are centred 1.0 above the y from m_20186_, with a spread of 0.8 on each
            // axis and a last argument of 0.1.
            level.m_8767_(ParticleTypes.f_175830_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 40, 0.8, 0.8, 0.8, 0.1);
        }
    }
}
