/*
 * Gives each player three separate stacks through ItemHandlerHelper.giveItemToPlayer: one
 * Items.f_42652_, one Items.f_42450_ and four Items.f_42436_. A single SoundEvents.f_11676_ sound
 * then plays at that player's position.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class GoldenHorseArmorEvent extends AbstractChaosEvent {

    /**
     * Hands the id randomchaosevents:golden_horse_armor_gift to AbstractChaosEvent with UNCOMMON
     * rarity and NORMAL reward; the ints 0 and 400 are passed on unchanged.
     */
    public GoldenHorseArmorEvent() {
        super(
            new ResourceLocation("randomchaosevents", "golden_horse_armor_gift"),
            "Royal Steed Armor",
            "Spawns a Golden Horse Armor, Saddle, and golden apples!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.UNCOMMON,
            RewardLevel.NORMAL,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Each stack is its own giveItemToPlayer call, so one player costs three calls per
            // event; with two players that is six calls and two sounds.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42652_, 1));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42450_, 1));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42436_, 4));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11676_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
