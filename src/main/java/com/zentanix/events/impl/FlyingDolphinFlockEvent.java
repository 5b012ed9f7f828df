/*
 * Plays one sound per player, then spawns up to four entities of type EntityType.f_20559_ 10
 * blocks above that player at random horizontal offsets and random yaw; no motion is set on them
 * here.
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
import net.minecraft.world.entity.animal.Dolphin;

public class FlyingDolphinFlockEvent extends AbstractChaosEvent {
    public FlyingDolphinFlockEvent() {
        super(
            new ResourceLocation("randomchaosevents", "flying_dolphins"),
            "Airborne Dolphin Acrobatics",
            "Spawns magical flying dolphins performing tricks in midair!",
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
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11806_, SoundSource.NEUTRAL, 1.5f, 1.2f);
            // There are four attempts per player, so two players in the list give at most eight
            // spawns.
            for (int i = 0; i < 4; i++) {
                Dolphin dolphin = EntityType.f_20559_.m_20615_(level);
                // A null from m_20615_ drops that attempt, and the loop does not retry it.
                if (dolphin != null) {
                    // offset = (draw - 0.5) * 8.0, drawn separately for x and then z, so 0.5 gives
                    // 0 and 0.125 gives -3.0.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Height is the player's m_20186_ value plus 10.0, so a player at y 64 puts
                    // them at y 74; the pitch is 0 and the yaw is a draw times 360.
                    dolphin.m_7678_(x, player.m_20186_() + 10.0, z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(dolphin);
                }
            }
        }
    }
}
