/*
 * Spawns five named sheep scattered around each listed player when the event starts, with a sound
 * first and a small particle puff at each spawn point. All work happens in onStart, and each sheep
 * is fully set up before it is added to the level.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;

/**
 * Rainbow Disco Sheep: Spawns 5 sheep named 'jeb_' around each player, which makes them shift colors.
 */
public class RainbowDiscoSheepEvent extends AbstractChaosEvent {

    public RainbowDiscoSheepEvent() {
        super(
                new ResourceLocation("randomchaosevents", "rainbow_sheep"),
                "Jeb Rainbow Sheep Rave",
                "Spawns legendary color-shifting rainbow sheep!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays once per player, before any sheep spawn.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12341_, SoundSource.NEUTRAL, 1.5f, 1.2f);

            for (int i = 0; i < 5; i++) {
                // Creating the entity can yield null; that sheep is then skipped, so a player may
                // get fewer than five.
                Sheep sheep = EntityType.f_20520_.m_20615_(level);
                if (sheep != null) {
                    // A random draw in [0,1) minus 0.5, times 6, gives an offset of -3 to +3
                    // blocks. A draw of 0.9, for example, places the sheep 2.4 blocks along x.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // The sheep takes the player's Y and a random yaw of 0 to 360 degrees, with
                    // pitch 0.
                    sheep.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    sheep.m_6593_(Component.m_237113_("jeb_")); // Name: jeb_

                    sheep.m_20340_(true);
                    // Added only after its position and name are set, so it enters the level
                    // already configured.
                    level.m_7967_(sheep);
                    // Five particles appear one block above the spawn point, at the computed x and
                    // z.
                    level.m_8767_(ParticleTypes.f_123758_, x, player.m_20186_() + 1.0, z, 5, 0.2, 0.2, 0.2, 0.5);
                }
            }
        }
    }
}
