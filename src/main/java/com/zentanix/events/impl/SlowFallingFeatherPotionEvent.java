/*
 * Defines a common, harmless player event that gives each affected player four potion items and
 * plays a sound. For each player, one template is built from Items.f_42589_ with Potions.f_43597_
 * applied by PotionUtils.m_43549_. Four m_41777_ results of it are then handed out through
 * ItemHandlerHelper.giveItemToPlayer.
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

public class SlowFallingFeatherPotionEvent extends AbstractChaosEvent {
    public SlowFallingFeatherPotionEvent() {
        super(new ResourceLocation("randomchaosevents", "slow_falling_potions"), 
              "Featherfall Sky Draughts", "Delivers 4 extended Slow Falling potions!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
          // One template potion, handed out as separate copies
          ItemStack sfPot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43597_);
          for (int i = 0; i < 4; i++) {
            // The template itself is never handed over; each call receives its own m_41777_
            // result.
            ItemHandlerHelper.giveItemToPlayer(player, sfPot.m_41777_());
          }
          // Plays once after all four gifts, at pitch 1.2.
          level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5F, 1.2F);
        }
    }
}
