/*
 * At start, plays a hostile-source sound at each listed player, then makes four attempts to spawn
 * an f_20468_ entity around them. Each entity gets m_7839_(2, true) before it is placed and added.
 * No state is kept between calls, and an empty player list spawns nothing.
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
import net.minecraft.world.entity.monster.MagmaCube;

public class MagmaCubeStormEvent extends AbstractChaosEvent {

    public MagmaCubeStormEvent() {
        super(
                new ResourceLocation("randomchaosevents", "magma_cube_storm"),
                "Nether Magma Slimes",
                "Spawns bouncy boiling Magma Cubes all around!",
                ChaosCategory.MOB,
                DangerLevel.NORMAL,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12112_, SoundSource.HOSTILE, 1.5f, 1.0f);

            for (int i = 0; i < 4; i++) {
                MagmaCube cube = EntityType.f_20468_.m_20615_(level);
                if (cube != null) {
                    // m_7839_ is called before positioning and before m_7967_, so the value 2 is
                    // already in place when the entity joins the level.
                    cube.m_7839_(2, true);
                    // The spread is (draw - 0.5) * 8.0, wider than the 6.0 used for the panda
                    // spawns. A draw of 0.9 adds 3.2 and a draw of 0 subtracts 4.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    cube.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0.0f);
                    level.m_7967_(cube);
                }
            }
        }
    }
}
