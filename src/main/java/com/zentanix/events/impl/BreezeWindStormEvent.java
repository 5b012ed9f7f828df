/*
 * Knocks each player once at start. It plays a sound, replaces the player's motion with a new
 * vector built from the old one, sets a flag on the player and emits particles. Horizontally, the
 * new motion is the old value plus a random shift. Vertically, it is a fixed value. Each player is
 * handled on their own with fresh random draws.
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

public class BreezeWindStormEvent extends AbstractChaosEvent {
    public BreezeWindStormEvent() {
        super(new ResourceLocation("randomchaosevents","breeze_wind_storm"), "Gale Force Windburst",
                "Air gusts blast in all directions knocking entities back violently!", ChaosCategory.WEATHER, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11886_, SoundSource.WEATHER, 2.0f, 1.0f);
            // The current motion is read first, so the horizontal push adds to any movement the
            // player already had.
            Vec3 velocity = player.m_20184_();
            // Each horizontal part adds (r - 0.5) * 2.0, with r drawn fresh for that axis. If r
            // lies in [0,1), the shift lies in [-1.0, 1.0); for example, r = 0.8 adds 0.6. The
            // vertical part is replaced outright with 0.8.
            player.m_20334_(velocity.f_82479_ + (level.f_46441_.m_188500_() - 0.5) * 2.0, 0.8, velocity.f_82481_ + (level.f_46441_.m_188500_() - 0.5) * 2.0);
            player.f_19864_ = true;
            // Particles are centred 1.0 above the player's vertical coordinate, after the motion
            // change.
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 10, 0.5, 0.5, 0.5, 0.1);
        }
    }
}
