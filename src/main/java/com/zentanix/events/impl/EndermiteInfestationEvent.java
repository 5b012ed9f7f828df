/*
 * Spawns up to six entities of type EntityType.f_20567_ scattered around each player, after a
 * sound at the player's position, and emits particles at each spawn point. Positions come from the
 * level's random source, so each entity gets its own offset and yaw.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Endermite;

public class EndermiteInfestationEvent extends AbstractChaosEvent {
    public EndermiteInfestationEvent() {
        super(
            new ResourceLocation("randomchaosevents", "endermite_infestation"),
            "Ender Infestation",
            "Spawns scurrying parasitic Endermites all over the floor!",
            ChaosCategory.MOB,
            DangerLevel.NORMAL,
            EventRarity.COMMON,
            RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11853_, SoundSource.HOSTILE, 1.5f, 1.2f);
            // There are six attempts per player; a null from m_20615_ skips both the spawn and its
            // particles for that attempt.
            for (int i = 0; i < 6; i++) {
                Endermite mite = EntityType.f_20567_.m_20615_(level);
                if (mite != null) {
                    // offset = (draw - 0.5) * 5.0 on each axis, so draws of 0.1 and 0.9 give -2.0
                    // and +2.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 5.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 5.0;
                    // The entity sits at the player's own height, with a yaw of a draw times 360
                    // and a pitch of 0.
                    mite.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(mite);
                    // Particles come after m_7967_ and reuse the same x and z, raised 0.2 above
                    // the player's height, so they mark where this entity was placed.
                    level.m_8767_(ParticleTypes.f_123760_, x, player.m_20186_() + 0.2, z, 10, 0.2, 0.2, 0.2, 0.05);
                }
            }
        }
    }
}
