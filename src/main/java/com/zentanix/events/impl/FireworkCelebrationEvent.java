/*
 * Sends one particle burst and one sound per player; no blocks, items or entities are created.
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

public class FireworkCelebrationEvent extends AbstractChaosEvent {
    public FireworkCelebrationEvent() {
        super(
            new ResourceLocation("randomchaosevents", "firework_celebration"),
            "Midnight Fireworks Extravaganza",
            "Launches multi-colored bursting fireworks directly into the sky!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.NONE,
            100,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The burst is centred 10.0 above the player's m_20186_ value at the player's x and z,
            // so a player at y 64 sees it centred at y 74; the values 20, three times 1.0, and 0.1
            // make up the remaining arguments.
            level.m_8767_(ParticleTypes.f_123815_, player.m_20185_(), player.m_20186_() + 10.0, player.m_20189_(), 20, 1.0, 1.0, 1.0, 0.1);
            // The sound plays at the player's block position, not at the height of the burst.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11928_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
