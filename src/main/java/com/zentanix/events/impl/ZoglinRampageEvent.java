/*
 * Defines a rare, hard event that sends hostile zoglins at each player passed to onStart. For each
 * player it calls m_5594_ under the HOSTILE source. It then makes two attempts to create a Zoglin.
 * Each one that is created is placed at a random offset around the player at the player's height,
 * targeted at that player and added to the level. No equipment is given.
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
import net.minecraft.world.entity.monster.Zoglin;

public class ZoglinRampageEvent extends AbstractChaosEvent {
    public ZoglinRampageEvent() {
        super(new ResourceLocation("randomchaosevents", "zoglin_rampage"),
              "Undead Zoglin Fury", "Aggressive ferocious Zoglins charge at everything in sight!",
              ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12593_, SoundSource.HOSTILE, 1.8f, 0.9f);
            // Two per player, so a server with 3 players receives up to 6 zoglins from one
            // trigger.
            for (int i = 0; i < 2; i++) {
                Zoglin zoglin = EntityType.f_20500_.m_20615_(level);
                // A null result skips only this spawn, with no retry.
                if (zoglin != null) {
                    // Same placement rule as the other hostile spawns: a draw of 0.1 gives (0.1 -
                    // 0.5) * 8.0 = -3.2 blocks on this axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    zoglin.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    // The target is set before m_7967_, so the zoglin is aimed at the nearest
                    // triggering player rather than choosing its own first target.
                    zoglin.m_6710_(player);
                    level.m_7967_(zoglin);
                }
            }
        }
    }
}
