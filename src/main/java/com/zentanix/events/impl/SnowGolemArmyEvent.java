/*
 * For each player, triggers one SoundEvents entry and makes four attempts to create a SnowGolem
 * nearby. Each golem is scattered with the same 6.0 spread per axis used by the fox and llama
 * events, then passed to m_7967_.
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
import net.minecraft.world.entity.animal.SnowGolem;

public class SnowGolemArmyEvent extends AbstractChaosEvent {
    public SnowGolemArmyEvent() {
        super(
            new ResourceLocation("randomchaosevents", "snow_golem_army"),
            "Snow Golem Turret Squad",
            "Spawns rapid snowball-firing friendly Snow Golems!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12476_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 4; i++) {
                // A null from m_20615_ silently drops that attempt. The loop still runs all four
                // iterations, so each player gets at most four golems.
                SnowGolem sg = EntityType.f_20528_.m_20615_(level);
                if (sg != null) {
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // The height is copied from the player's m_20186_ value with no offset, while
                    // x and z are jittered. The fourth argument is m_188501_() * 360f, so a draw
                    // of 0.25 gives 90.
                    sg.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(sg);
                }
            }
        }
    }
}
