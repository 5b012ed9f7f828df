/*
 * Gives each player one stack of Items.f_42411_ with two Enchantments entries and a 64-count stack
 * of Items.f_42412_, then plays a sound at that player.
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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class TargetBlockBullseyeFestEvent extends AbstractChaosEvent {
    public TargetBlockBullseyeFestEvent() {
        super(new ResourceLocation("randomchaosevents", "bullseye_fest"), "Bullseye Sharpshooter Challenge", "Delivers a Power V Bow and stacks of arrows!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.NORMAL, 0, 600);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Built fresh inside the loop, so no two players share one stack object.
            ItemStack bow = new ItemStack(Items.f_42411_);
            // Levels 5 and 2 are passed straight to m_41663_ before the stack is handed over.
            bow.m_41663_(Enchantments.f_44988_, 5);
            bow.m_41663_(Enchantments.f_44989_, 2);
            ItemHandlerHelper.giveItemToPlayer(player, bow);
            // This is the same 64-count stack that SuperChargedCrossbowBlitzEvent gives; anything
            // that does not fit is dropped by Forge near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42412_, 64));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11686_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
