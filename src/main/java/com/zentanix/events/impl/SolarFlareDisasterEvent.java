/*
 * For each listed player, triggers one SoundEvents entry on SoundSource.WEATHER, calls m_20254_ on
 * the player with 6, and makes one m_8767_ particle call above them.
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

public class SolarFlareDisasterEvent extends AbstractChaosEvent {
    public SolarFlareDisasterEvent() {
        super(
            new ResourceLocation("randomchaosevents", "solar_flare"),
            "Solar Flare Ray",
            "Intense solar radiation ignites nearby flammable surfaces and scorches the ground!",
            ChaosCategory.WORLD,
            DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE,
            0,
            800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.WEATHER, 2.0f, 0.8f);
            // The value 6 is a fixed literal that nothing else in this event scales, and it is
            // applied once per player on each onStart call.
            player.m_20254_(6);
            
            // The y argument is the player's m_20186_ value raised by 10.0, so a player at 64
            // gives 74. The values 40, the three 2.0s and 0.1 are all passed as literals.
            level.m_8767_(ParticleTypes.f_123744_, player.m_20185_(), player.m_20186_() + 10.0, player.m_20189_(), 40, 2.0, 2.0, 2.0, 0.1);
        }
    }
}
