/*
 * Splits its work between two hooks. onStart only plays a sound at each listed player. onTick, on
 * calls where ticksRemaining is a multiple of 20, creates one LargeFireball per player above a
 * random spot near them and sends it straight down. Each onTick call uses the list it is given, so
 * the targets follow whatever the caller passes that tick.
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
import net.minecraft.world.entity.projectile.LargeFireball;

public class MeteorShowerEvent extends AbstractChaosEvent {

    public MeteorShowerEvent() {
        super(
                new ResourceLocation("randomchaosevents", "meteor_shower"),
                "Meteor Shower",
                "Fireballs rain down from the sky!",
                ChaosCategory.WORLD,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                200,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.WEATHER, 1.0f, 0.7f);
        }
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // ticksRemaining values of 200, 180, 20 and 0 pass this test, while 199 and 15 do not, so
        // volleys are 20 apart in ticksRemaining.
        if (ticksRemaining % 20 == 0) {
            for (ServerPlayer player : players) {
                // Offsets are (draw - 0.5) * 30.0 on x and z, so a draw of 0.9 moves the spawn 12
                // along x. spawnY sits 25 above the player's y.
                double offsetX = (level.f_46441_.m_188500_() - 0.5) * 30.0;
                double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 30.0;
                double spawnX = player.m_20185_() + offsetX;
                double spawnY = player.m_20186_() + 25.0;
                double spawnZ = player.m_20189_() + offsetZ;

                LargeFireball fireball = new LargeFireball(level, player, 0.0, -1.5, 0.0, 2);
                fireball.m_6034_(spawnX, spawnY, spawnZ);
                // Position and velocity are set after construction. The fireball therefore starts
                // at the chosen spawn point with -1.5 on y, overriding whatever the constructor
                // set from the player.
                fireball.m_20334_(0.0, -1.5, 0.0);

                level.m_7967_(fireball);
                level.m_8767_(ParticleTypes.f_123744_, spawnX, spawnY, spawnZ, 20, 1.0, 1.0, 1.0, 0.1);
            }
        }
    }
}
