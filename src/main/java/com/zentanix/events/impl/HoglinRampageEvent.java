/*
 * Plays SoundEvents.f_11957_ on the HOSTILE source at each player, then creates up to two Hoglin
 * entities near that player. Each hoglin is placed at a random x and z offset at the player's
 * height, has m_6710_ called with that player, and is passed to level.m_7967_. With N players, up
 * to 2N hoglins are created.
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
import net.minecraft.world.entity.monster.hoglin.Hoglin;

public class HoglinRampageEvent extends AbstractChaosEvent {

    public HoglinRampageEvent() {
        super(
            new ResourceLocation("randomchaosevents", "hoglin_rampage"),
            "Crimson Hoglin Charge",
            "Aggressive ferocious Hoglins charge to fling you into the air!",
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
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11957_, SoundSource.HOSTILE, 1.8F, 0.9F);
            for (int i = 0; i < 2; i++) {
                Hoglin hoglin = EntityType.f_20456_.m_20615_(level);
                // A null from m_20615_ skips that hoglin, so a player can get fewer than two.
                if (hoglin != null) {
                    // The offset is scaled by 8, so a draw of 0.2 gives (0.2 - 0.5) * 8 = -2.4
                    // from the player's coordinate.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8;
                    hoglin.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    hoglin.m_6710_(player);
                    level.m_7967_(hoglin);
                }
            }
        }
    }
}
