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
import net.minecraft.world.entity.monster.Husk;

/**
 * Spawns four husks around each player at the player's height. Each husk is handed that player
 * before it enters the level.
 */
public class DesertHuskSwarmEvent extends AbstractChaosEvent {

    public DesertHuskSwarmEvent() {
        super(
                new ResourceLocation("randomchaosevents", "desert_husk_swarm"),
                "Desert Husk Swarm",
                "Sun-proof Husks claw their way out of the sand around you!",
                ChaosCategory.MOB,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.NONE,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 2.0f, 0.6f);

            // Spawn 4 Husks
            for (int i = 0; i < 4; i++) {
                // A null husk is skipped, so fewer than four may appear.
                Husk husk = EntityType.f_20458_.m_20615_(serverLevel);
                if (husk != null) {
                    // Spread factor 10: a draw of 0.2 gives (0.2 - 0.5) * 10 = -3 blocks.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    husk.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The target is the player this loop spawns the husk around.
                    husk.m_6710_(player);
                    serverLevel.m_7967_(husk);
                }
            }
        }
    }
}
