/*
 * For every player, plays a neutral sound and makes four attempts to spawn an entity of
 * EntityType.f_20505_. Each is placed at a random point up to 3 blocks away on x and z at the
 * player's height, with random facing, and added to the level. No target or other state is set,
 * and there is no onTick, so the event does all of its work at start.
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
import net.minecraft.world.entity.animal.Ocelot;

public class JungleOcelotProwlEvent extends AbstractChaosEvent {

    public JungleOcelotProwlEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ocelot_prowl"),
                "Jungle Ocelot Pack",
                "Spawns wild sneaky ocelots that scare away nearby creepers!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Sound plays once per player before the spawns, at volume 1.5 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12173_, SoundSource.NEUTRAL, 1.5f, 1.2f);
            
            // Four attempts per player, so two players produce up to eight ocelots in total; a
            // null from m_20615_ just drops that one attempt.
            for (int i = 0; i < 4; i++) {
                Ocelot ocelot = EntityType.f_20505_.m_20615_(level);
                if (ocelot != null) {
                    // (nextDouble - 0.5) * 6 yields [-3, 3); a roll of 0.25 puts the ocelot 1.5
                    // blocks along -x from the player.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    // Yaw is a random angle in [0, 360) degrees and pitch is 0, taken from the
                    // level's shared random source.
                    ocelot.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    level.m_7967_(ocelot);
                }
            }
        }
    }
}
