/*
 * For each player, triggers one SoundEvents entry and makes four attempts to create a Llama
 * nearby. Each llama is placed at the player's m_20186_ height, with x and z each offset by (r -
 * 0.5) * 6.0, and passed to m_7967_. No equipment or other setup is applied to the llamas here.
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
import net.minecraft.world.entity.animal.horse.Llama;

public class SpittingLlamaCaravanEvent extends AbstractChaosEvent {
    public SpittingLlamaCaravanEvent() {
        super(
            new ResourceLocation("randomchaosevents", "llama_caravan"),
            "Spitting Llama Caravan",
            "Spawns silly decorative Llamas spitting in all directions!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12098_, SoundSource.NEUTRAL, 1.5f, 1.0f);
            for (int i = 0; i < 4; i++) {
                // A null result skips only that llama, and the remaining iterations still run.
                Llama l = EntityType.f_20466_.m_20615_(level);
                if (l != null) {
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // With the player at x 100 and r = 0.2, x becomes 100 + (0.2 - 0.5) * 6.0 =
                    // 98.2. z is computed the same way from its own draw.
                    l.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    level.m_7967_(l);
                }
            }
        }
    }
}
