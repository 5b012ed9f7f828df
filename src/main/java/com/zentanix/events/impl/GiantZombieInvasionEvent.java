/*
 * Defines a legendary, deadly event. For each listed player it creates one giant at a random
 * horizontal offset, level with the player, and plays a sound only when that spawn succeeds. The
 * constructor passes fixed metadata, including a high reward and the numbers 0 and 2500, to
 * AbstractChaosEvent.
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
import net.minecraft.world.entity.monster.Giant;

public class GiantZombieInvasionEvent extends AbstractChaosEvent {

    public GiantZombieInvasionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "giant_zombie"),
                "Attack on Titan",
                "A colossal Giant Zombie towers over the landscape!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2500
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Exactly one giant is attempted per player, so the number of giants equals the number
            // of players, minus any failed creations.
            Giant giant = EntityType.f_20454_.m_20615_(serverLevel);
            // If the factory returns null, this player gets neither a giant nor the sound.
            if (giant != null) {
                // Each offset spans about -8 to +8 blocks. For example, a draw of 0.625 gives
                // (0.625 - 0.5) * 16 = 2.0.
                double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 16;
                double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 16;
                giant.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);
                serverLevel.m_7967_(giant);

                // The sound is placed at the player rather than at the giant's random spot, and it
                // plays only after the giant has been added.
                serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12598_, SoundSource.HOSTILE, 3.0F, 0.4F);
            }
        }
    }
}
