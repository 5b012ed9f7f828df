/*
 * Plays a deep sound (volume 2.0, pitch 0.6) at each listed player and spawns one f_20526_ entity
 * near them, calling m_7839_(6, true) on it before placing it. Nothing carries over between
 * players or calls. A null from m_20615_ leaves that player with only the sound.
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
import net.minecraft.world.entity.monster.Slime;

public class MegaSlimeKingEvent extends AbstractChaosEvent {

    public MegaSlimeKingEvent() {
        super(
                new ResourceLocation("randomchaosevents", "mega_slime_king"),
                "Colossal Slime Monarch",
                "Spawns an enormous, ground-shaking Mega Slime!",
                ChaosCategory.MOB,
                DangerLevel.NORMAL,
                EventRarity.RARE,
                RewardLevel.LOW,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12388_, SoundSource.HOSTILE, 2.0f, 0.6f);
            Slime slime = EntityType.f_20526_.m_20615_(level);
            if (slime != null) {
                // The 6 here is three times the 2 used for the magma cube spawns. It is applied
                // before m_7967_, so the entity enters the level with it.
                slime.m_7839_(6, true);
                // The spread matches the magma cubes, (draw - 0.5) * 8.0, so a draw of 0.25
                // subtracts 2.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                slime.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0.0f);
                level.m_7967_(slime);
            }
        }
    }
}
