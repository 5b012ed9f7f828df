/*
 * Gives each listed player four water breathing potions, then plays a sound. The potion stack is
 * built once per player and copied for each give, so the four items handed out are separate
 * stacks.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.items.ItemHandlerHelper;

public class WaterBreathingGillsEvent extends AbstractChaosEvent {
    public WaterBreathingGillsEvent() { super(new ResourceLocation("randomchaosevents", "water_breathing_potions"), "Deep Diver Gills Potion", "Delivers 4 long-lasting Water Breathing potions!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300); }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A template for this player only; it is never given out itself, only copies of it.
            ItemStack wbPot = net.minecraft.world.item.alchemy.PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43622_);
            for (int i = 0; i < 4; i++) {
                // With a full inventory, giveItemToPlayer drops the potion at the player's feet.
                ItemHandlerHelper.giveItemToPlayer(player, wbPot.m_41777_());
            }
            // Plays once per player, after all four gives.
            level.m_5594_(null, player.m_20183_(), net.minecraft.sounds.SoundEvents.f_11772_, net.minecraft.sounds.SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
