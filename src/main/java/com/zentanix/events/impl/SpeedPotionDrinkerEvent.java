/*
 * For each player, builds one potion ItemStack by passing an Items.f_42736_ stack and
 * Potions.f_43614_ to PotionUtils.m_43549_. It then gives four m_41777_ results one at a time and
 * triggers one SoundEvents entry.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpeedPotionDrinkerEvent extends AbstractChaosEvent {
    public SpeedPotionDrinkerEvent() {
        super(
            new ResourceLocation("randomchaosevents", "speed_potion_drinker"),
            "Swiftness Alchemist Flasks",
            "Delivers 6 Splash Potions of Swiftness II!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW,
            0,
            300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // One base stack is built per player from m_43549_ and Potions.f_43614_. Only the
            // results of m_41777_ are passed to giveItemToPlayer; splashSpeed itself never is.
            ItemStack splashSpeed = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43614_);
            // Four separate giveItemToPlayer calls are made, each with its own m_41777_ result. If
            // the inventory fills partway through, the later calls drop their stacks near the
            // player instead of failing.
            for (int i = 0; i < 4; i++) {
                ItemHandlerHelper.giveItemToPlayer(player, splashSpeed.m_41777_());
            }
            // The SoundEvents trigger comes after all four stacks have been given, once per
            // player.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
