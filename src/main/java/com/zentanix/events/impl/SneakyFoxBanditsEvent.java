/*
 * For each player, triggers one SoundEvents entry and then makes four attempts to create a Fox.
 * Each fox is placed at a random horizontal offset around the player, at the player's m_20186_
 * height, and is given an ItemStack in the main hand before it is passed to m_7967_. No references
 * to the foxes are kept after onStart returns.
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
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SneakyFoxBanditsEvent extends AbstractChaosEvent {
    public SneakyFoxBanditsEvent() {
        super(
            new ResourceLocation("randomchaosevents", "sneaky_fox_bandits"),
            "Cute Fox Mischief",
            "Spawns playful jumping foxes holding sweet berries!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11951_, SoundSource.NEUTRAL, 1.5f, 1.2f);
            for (int i = 0; i < 4; i++) {
                // m_20615_ can return null. That attempt is then skipped with no retry, so a
                // player can end up with fewer than four foxes.
                Fox f = EntityType.f_20452_.m_20615_(level);
                if (f != null) {
                    // Each axis offset is (r - 0.5) * 6.0, with a fresh r from m_188500_ drawn
                    // separately for x and z. For example, r = 0.9 gives +2.4 and r = 0.1 gives
                    // -2.4.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    f.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0f);
                    // The hand stack is set before the fox is passed to m_7967_.
                    f.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42780_));
                    level.m_7967_(f);
                }
            }
        }
    }
}
