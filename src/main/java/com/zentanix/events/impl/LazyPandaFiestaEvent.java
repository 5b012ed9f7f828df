/*
 * Spawns three entities of EntityType f_20507_ around each listed player when the event starts,
 * after a sound at that player's block position. No state is kept between calls. Each spawn is
 * placed and then added to the level, and an empty player list does nothing.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Panda;

public class LazyPandaFiestaEvent extends AbstractChaosEvent {

    public LazyPandaFiestaEvent() {
        super(
                new ResourceLocation("randomchaosevents", "lazy_panda_fiesta"),
                "Panda Bamboo Picnic",
                "Spawns cuddly Pandas rolling on the floor with bamboo!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12181_, SoundSource.NEUTRAL, 1.5f, 1.0f);

            // Each player gets three attempts. A null from m_20615_ skips that attempt without a
            // retry, so a player can end up with fewer than three.
            for (int i = 0; i < 3; i++) {
                Panda panda = EntityType.f_20507_.m_20615_(level);
                if (panda != null) {
                    // The offset is (draw - 0.5) * 6.0. A draw of 0.75 adds 1.5 to x and a draw of
                    // 0.1 subtracts 2.4, so draws in [0, 1) keep each spawn within 3 of the player
                    // on both x and z.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    panda.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0.0f);
                    level.m_7967_(panda);
                }
            }
        }
    }
}
