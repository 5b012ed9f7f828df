/*
 * Hands each player three potion items and a stack of eight of another item, then plays a sound.
 * Each potion is made by PotionUtils applying a potion type to a new ItemStack. All stacks are
 * built inside the loop, so every player gets separate objects and no stack is shared between two
 * inventories. Any item that does not fit is dropped near the player by ItemHandlerHelper.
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

public class BrewingMasterRewardEvent extends AbstractChaosEvent {
    public BrewingMasterRewardEvent() {
        super(new ResourceLocation("randomchaosevents","brewing_master"), "Alchemist's Supply Drop",
                "Spawns splash healing, speed, and fire resistance potions!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.HIGH, 0, 600);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // This one uses a different base item from the next two potions. Those two share a
            // base item and differ only in the potion type applied.
            ItemStack splashHeal = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43581_);
            ItemStack speedPot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43614_);
            ItemStack firePot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43611_);
            // The four gifts go in this order, one call each, so a nearly full inventory keeps the
            // earlier ones and the rest drop.
            ItemHandlerHelper.giveItemToPlayer(player, splashHeal);
            ItemHandlerHelper.giveItemToPlayer(player, speedPot);
            ItemHandlerHelper.giveItemToPlayer(player, firePot);
            // A single stack of eight, created fresh for each player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42677_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
