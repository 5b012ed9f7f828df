/*
 * Plays SoundEvents.f_12001_ on the HOSTILE source at each player, then creates up to three
 * Guardian entities around that player. Each guardian is placed at a random x and z offset at the
 * player's m_20186_() height, has m_6710_ called with that player, and is passed to level.m_7967_.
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
import net.minecraft.world.entity.monster.Guardian;

public class GuardianBeamsEvent extends AbstractChaosEvent {

    public GuardianBeamsEvent() {
        super(
            new ResourceLocation("randomchaosevents", "guardian_beams"),
            "Guardian Laser Array",
            "Spawns laser-firing Ocean Guardians on land!",
            ChaosCategory.DANGEROUS,
            DangerLevel.HARD,
            EventRarity.RARE,
            RewardLevel.NONE,
            0,
            700
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12001_, SoundSource.HOSTILE, 1.5F, 1.0F);
            for (int i = 0; i < 3; i++) {
                Guardian guardian = EntityType.f_20455_.m_20615_(level);
                // A null from m_20615_ skips that guardian, so fewer than three can be placed for
                // a player.
                if (guardian != null) {
                    // The scale here is 8: a draw of 0.9 gives (0.9 - 0.5) * 8 = 3.2. The fourth
                    // argument to m_7678_ is a float draw times 360, so a draw of 0.25 gives
                    // 90.0F.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    guardian.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    guardian.m_6710_(player);
                    level.m_7967_(guardian);
                }
            }
        }
    }
}
