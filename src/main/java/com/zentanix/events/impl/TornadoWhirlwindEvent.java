/*
 * Defines a weather chaos event that, for every listed player, runs the level's m_5594_ call once
 * with SoundEvents.f_11886_ at start, then on each tick sets a new velocity vector on the player
 * and emits ParticleTypes.f_123796_ around them. The start and tick hooks share no state. The
 * tick's direction depends only on level.m_46467_(), so all players are pushed the same way within
 * one tick.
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

public class TornadoWhirlwindEvent extends AbstractChaosEvent {

    /**
     * The two trailing numbers, 160 and 800, go straight to AbstractChaosEvent. This event and the
     * combo frenzy event are the only ones here whose first trailing number is not 0.
     */
    public TornadoWhirlwindEvent() {
        super(
                new ResourceLocation("randomchaosevents", "tornado_whirlwind"),
                "Raging Vortex Tornado",
                "Violent swirling wind vortex spins and launches you upwards!",
                ChaosCategory.WEATHER,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                160,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11886_, SoundSource.WEATHER, 2.0f, 0.6f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // The angle grows by 0.4 per unit of m_46467_(). For example, if m_46467_() returns
            // 10, the angle is 4.0, which gives vx = cos(4.0) * 0.6 ≈ -0.392 and vz = sin(4.0) *
            // 0.6 ≈ -0.454.
            double angle = level.m_46467_() * 0.4;
            double vx = Math.cos(angle) * 0.6;
            double vz = Math.sin(angle) * 0.6;
            // Because cos² + sin² = 1, the horizontal part always has length 0.6, while the
            // vertical part is a constant 0.4. The vector is built fresh each tick and takes
            // nothing from the player's earlier motion.
            player.m_20256_(new Vec3(vx, 0.4, vz));
            player.f_19864_ = true; // Sync the new velocity to the client

            // Particles are centred 1.0 above the player's m_20186_() coordinate, at m_20185_()
            // and m_20189_() horizontally, and they are emitted again for each player on every
            // tick.
            level.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 10, 0.5, 1.0, 0.5, 0.1);
        }
    }
}
