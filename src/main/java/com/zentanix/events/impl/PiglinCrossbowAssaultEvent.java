/*
 * Spawns Piglins near each listed player. For each player it plays a sound at the player's block
 * position and tries three times to create a Piglin. Each Piglin is placed at a random spot around
 * the player, given a fresh stack of Items.f_42717_ in its main hand, and handed the player
 * through m_6710_. Only then is it added to the level.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PiglinCrossbowAssaultEvent extends AbstractChaosEvent {
    public PiglinCrossbowAssaultEvent() {
        super(
            new ResourceLocation("randomchaosevents", "piglin_crossbow_assault"),
            "Piglin Sniper Brigade",
            "Crossbow-wielding Piglins spawn in formation!",
            ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE, RewardLevel.LOW, 0, 700
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11847_, SoundSource.HOSTILE, 1.5F, 0.8F);
            // There are three attempts per player. A null entity is skipped, so each player gets
            // at most three piglins.
            for (int i = 0; i < 3; i++) {
                Piglin piglin = EntityType.f_20511_.m_20615_(level);
                if (piglin != null) {
                    // The factor 10 gives a wider spread than the factor 8 in the brute event. A
                    // draw of 0.9 gives +4 blocks, and draws between 0 and 1 stay within ±5
                    // blocks.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 10.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 10.0D;
                    piglin.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0F, 0.0F);
                    // A new ItemStack is built on every pass, so no two piglins share one stack
                    // instance.
                    piglin.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
                    piglin.m_6710_(player);
                    level.m_7967_(piglin);
                }
            }
        }
    }
}
