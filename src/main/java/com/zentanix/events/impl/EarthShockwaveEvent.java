/*
 * Flings every listed player upward once when the event starts, with a sound and a single particle
 * at their position. onStart rewrites only the vertical part of the player's current motion, then
 * sets f_19864_ so the change is flagged. The first numeric constructor value is 0 and nothing
 * runs per tick.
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

public class EarthShockwaveEvent extends AbstractChaosEvent {

    public EarthShockwaveEvent() {
        super(
                new ResourceLocation("randomchaosevents", "earth_shockwave"),
                "Seismic Shockwave",
                "A massive kinetic pulse launches you high into the sky!",
                ChaosCategory.WORLD,
                DangerLevel.NORMAL,
                EventRarity.UNCOMMON,
                RewardLevel.NONE,
                0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Give them massive vertical velocity
            Vec3 motion = player.m_20184_();
            // The first and third components of the current motion are kept, so a player moving
            // sideways keeps that sideways motion. Only the middle value is replaced by 1.8,
            // whatever it was before. A player falling at -0.5 also ends up at 1.8.
            player.m_20334_(motion.f_82479_, 1.8, motion.f_82481_);
            player.f_19864_ = true; // Force update motion
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11913_, SoundSource.PLAYERS, 2.0f, 1.2f);
            // A single particle with zero spread and zero speed, placed at the player's current
            // coordinates.
            level.m_8767_(ParticleTypes.f_123812_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 1, 0, 0, 0,
                    0);
        }
    }
}
