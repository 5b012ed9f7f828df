/*
 * Gives each player four single items, one after another, and then plays a sound. There is no
 * block change and no per-tick work.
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

public class ChainmailArmorDropEvent extends AbstractChaosEvent {
    public ChainmailArmorDropEvent() {
        super(new ResourceLocation("randomchaosevents","chainmail_drop"), "Ancient Chainmail Suit",
                "Spawns a complete suit of rare medieval chainmail armor!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.UNCOMMON, RewardLevel.NORMAL, 0, 500);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // An ItemStack made from an item alone has a count of one. Four separate calls each
            // insert one piece, or drop it near the player if the inventory is full.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42464_));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42465_));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42466_));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42467_));
            // Played once per player after all four pieces have been given.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11672_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
