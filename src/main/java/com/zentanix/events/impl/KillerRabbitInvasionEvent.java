/*
 * For each player, plays a hostile sound and tries three times to create an entity of
 * EntityType.f_20517_. Each one is placed within 3 blocks on x and z at the player's height, set
 * to the Rabbit.Variant.EVIL variant, targeted at the player, and added to the level. Failed
 * creations are skipped, and all of this happens in onStart.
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
import net.minecraft.world.entity.animal.Rabbit;

public class KillerRabbitInvasionEvent extends AbstractChaosEvent {

    public KillerRabbitInvasionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "killer_rabbit_invasion"),
                "The Killer Bunny of Caerbannog",
                "Spawns vicious white killer rabbits with sharp teeth!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NONE,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays before any spawn attempt, at volume 1.8 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12298_, SoundSource.HOSTILE, 1.8f, 1.2f);
            
            // Three attempts per player, each independent, so a null result on one does not stop
            // the others.
            for (int i = 0; i < 3; i++) {
                Rabbit rabbit = EntityType.f_20517_.m_20615_(level);
                if (rabbit != null) {
                    // Offsets use (nextDouble - 0.5) * 6 on x and z, giving [-3, 3) blocks; the y
                    // value is the player's own.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    rabbit.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The variant is set explicitly rather than left to whatever the new entity
                    // would otherwise get.
                    rabbit.m_28464_(Rabbit.Variant.EVIL);
                    // The target is set before adding to the level, and each rabbit targets the
                    // player it was spawned for.
                    rabbit.m_6710_(player);
                    level.m_7967_(rabbit);
                }
            }
        }
    }
}
