/*
 * Defines a chaos event that, once started, spawns PiglinBrute mobs around every player in the
 * given list. For each player it plays a sound at the player's block position. It then tries twice
 * to create a brute, place it at a random spot near the player, pass the player to m_6710_ and add
 * the brute to the level. The constructor hands the base class an id, a display name, a
 * description, the category, danger, rarity and reward values and the numbers 0 and 900; the base
 * class decides what these mean.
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
import net.minecraft.world.entity.monster.piglin.PiglinBrute;

public class PiglinBruteInvasionEvent extends AbstractChaosEvent {
    public PiglinBruteInvasionEvent() {
        super(
            new ResourceLocation("randomchaosevents", "piglin_brute_invasion"),
            "Piglin Brute Rampage",
            "Aggressive battle-ready Piglin Brutes charge at you!",
            ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.RARE, RewardLevel.NORMAL, 0, 900
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12302_, SoundSource.HOSTILE, 1.5F, 1.0F);
            // There are two attempts per player. A null from m_20615_ skips that attempt, so a
            // player can get fewer than two brutes.
            for (int i = 0; i < 2; i++) {
                PiglinBrute brute = EntityType.f_20512_.m_20615_(level);
                if (brute != null) {
                    // The offset is (draw − 0.5) × 8. A draw of 0.25 gives −2 blocks, and draws
                    // between 0 and 1 keep each axis within ±4 blocks of the player.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0D;
                    // Y is the player's own height, with no search for ground. The last draw times
                    // 360 sets the facing angle, and pitch is 0.
                    brute.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    brute.m_6710_(player);
                    level.m_7967_(brute);
                }
            }
        }
    }
}
