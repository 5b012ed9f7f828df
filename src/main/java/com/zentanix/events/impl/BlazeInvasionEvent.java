/*
 * Plays a sound at each player on start. It then spawns three entities per player, within four
 * blocks horizontally and three above, each targeting that player. All work is done once.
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
import net.minecraft.world.entity.monster.Blaze;

/**
 * Summons multiple wild Blazes to combat players in proximity.
 */
public class BlazeInvasionEvent extends AbstractChaosEvent {

    public BlazeInvasionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "blaze_invasion"),
                "Blaze Inferno",
                "Wild fiery Blazes hover and attack!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NORMAL,
                0,
                800
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11701_, SoundSource.HOSTILE, 1.5f, 1.0f);
            // Three per player; a null from creation skips that one.
            for (int i = 0; i < 3; i++) {
                Blaze blaze = EntityType.f_20551_.m_20615_(level);
                if (blaze != null) {
                    // (r - 0.5) * 8 gives an offset in [-4,4); r = 0.6 gives +0.8.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 8.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 8.0D;
                    // Three blocks above the player's height, with a random yaw.
                    blaze.m_7678_(x, player.m_20186_() + 3.0D, z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // The target is set before the entity is added, so it joins the level already
                    // aimed at this player.
                    blaze.m_6710_(player);
                    level.m_7967_(blaze);
                }
            }
        }
    }
}
