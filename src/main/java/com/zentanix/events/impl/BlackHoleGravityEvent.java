/*
 * On start, each player's motion is replaced by a horizontal push whose direction depends on the
 * level's game time, with a slight upward part. A burst of particles is then sent at the player.
 * It runs once, with no pull applied on later ticks.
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
import net.minecraft.world.phys.Vec3;

/**
 * Flings players along a direction that rotates with the game time, with portal particles.
 */
public class BlackHoleGravityEvent extends AbstractChaosEvent {

    public BlackHoleGravityEvent() {
        super(
                new ResourceLocation("randomchaosevents", "black_hole_gravity"),
                "Singularity Black Hole",
                "A gravitational singularity pulls players and entities relentlessly toward the vortex center!",
                ChaosCategory.GRAVITY,
                DangerLevel.HARD,
                EventRarity.EPIC,
                RewardLevel.NONE,
                160,
                1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Game time times 0.2 radians; every player handled in the same call shares this
            // angle, so all are pushed the same way.
            double angle = level.m_46467_() * 0.2D;
            // The horizontal length is 0.4 for any angle; at game time 0 the vector is (0, 0.05,
            // -0.4).
            Vec3 vortexPull = new Vec3(-Math.sin(angle) * 0.4D, 0.05D, -Math.cos(angle) * 0.4D);
            // Replaces the current motion instead of adding to it.
            player.m_20256_(vortexPull);
            player.f_19864_ = true;

            // Twenty particles one block above the feet, spread 1.0 on each axis with speed 0.2.
            level.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 20, 1.0D, 1.0D, 1.0D, 0.2D);
        }
    }
}
