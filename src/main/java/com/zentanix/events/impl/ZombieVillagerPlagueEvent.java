/*
 * Defines an uncommon mob event that spawns zombie villagers around each player passed to onStart.
 * For each player it calls m_5594_ under the HOSTILE source. It then makes three attempts to
 * create a ZombieVillager. Each one that is created is placed at a random offset at the player's
 * height, targeted at that player and added to the level. The flow matches the other hostile spawn
 * events except for the entity type and count.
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
import net.minecraft.world.entity.monster.ZombieVillager;

public class ZombieVillagerPlagueEvent extends AbstractChaosEvent {
    public ZombieVillagerPlagueEvent() {
        super(new ResourceLocation("randomchaosevents", "zombie_villager_plague"),
              "Village Zombie Plague", "Spawns afflicted Zombie Villagers seeking a cure!",
              ChaosCategory.MOB, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.LOW, 0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12615_, SoundSource.HOSTILE, 1.5f, 0.9f);
            // Three attempts per player. A null result from m_20615_ drops that attempt, so the
            // total can be lower.
            for (int i = 0; i < 3; i++) {
                ZombieVillager zv = EntityType.f_20530_.m_20615_(level);
                if (zv != null) {
                    // For a draw of 0.9, (0.9 - 0.5) * 8.0 = 3.2, so the villager lands 3.2 blocks
                    // from the player on this axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    zv.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // Targeting the spawning player before m_7967_ makes each group chase its own
                    // player, even when several players stand close together.
                    zv.m_6710_(player);
                    level.m_7967_(zv);
                }
            }
        }
    }
}
