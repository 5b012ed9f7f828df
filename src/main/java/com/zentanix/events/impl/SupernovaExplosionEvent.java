/*
 * For each player in the list, emits a sound and two particle calls above them, then rewrites the
 * Vec3 read from m_20184_ through m_20334_. The first and third components are scaled by 1.5,
 * while the middle one is replaced by a fixed 1.2.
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
import net.minecraft.world.phys.Vec3;

public class SupernovaExplosionEvent extends AbstractChaosEvent {
    public SupernovaExplosionEvent() {
        super(new ResourceLocation("randomchaosevents", "supernova_explosion"), "Cosmic Supernova", "A blinding celestial blast wave erupts in the sky!", ChaosCategory.WORLD, DangerLevel.HARD, EventRarity.EPIC, RewardLevel.NONE, 0, 1500);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.WEATHER, 3.0f, 0.5f);
            // The two particle calls sit at different heights, 10.0 and 5.0 above the player's
            // m_20186_ value, and the second spreads its output with 1.0 on each axis.
            level.m_8767_(ParticleTypes.f_123747_, player.m_20185_(), player.m_20186_() + 10.0, player.m_20189_(), 5, 0, 0, 0, 0);
            level.m_8767_(ParticleTypes.f_123812_, player.m_20185_(), player.m_20186_() + 5.0, player.m_20189_(), 2, 1.0, 1.0, 1.0, 0.0);
            Vec3 motion = player.m_20184_();
            // The first and third components are scaled while the middle one is overwritten: (0.2,
            // -0.08, -0.1) becomes (0.3, 1.2, -0.15), so a player standing still gets only the
            // fixed 1.2.
            player.m_20334_(motion.f_82479_ * 1.5, 1.2, motion.f_82481_ * 1.5);
            player.f_19864_ = true;
        }
    }
}
