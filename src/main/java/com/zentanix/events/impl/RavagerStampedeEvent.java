/*
 * Spawns one hostile mob near each listed player when the event starts, after a loud sound. The
 * mob is placed at a random nearby spot, given that player as its target, and only then added to
 * the level. The constructor marks the event deadly and epic.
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
import net.minecraft.world.entity.monster.Ravager;

/**
 * Ravager Stampede: Summons a giant, dangerous Ravager that aggressively charges the player!
 */
public class RavagerStampedeEvent extends AbstractChaosEvent {

    public RavagerStampedeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ravager_stampede"),
                "Ravager Stampede",
                "A massive armoured Ravager charges directly through everything!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NORMAL,
                0, 1500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Volume 2.0 and pitch 0.9, under the hostile sound source.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 2.0f, 0.9f);

            // Creating the entity can yield null; that player then gets the sound but no mob.
            Ravager ravager = EntityType.f_20518_.m_20615_(level);
            if (ravager != null) {
                // A draw in [0,1) minus 0.5, times 8, gives -4 to +4 blocks on each horizontal
                // axis.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                // Uses the player's Y and a random yaw of 0 to 360 degrees.
                ravager.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                // The target is set before the mob joins the level, so it already points at this
                // player when added.
                ravager.m_6710_(player); // Aggro target
                level.m_7967_(ravager);
            }
        }
    }
}
