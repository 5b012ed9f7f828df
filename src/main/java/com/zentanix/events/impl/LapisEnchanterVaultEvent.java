/*
 * Gives each player one stack of 64 Items.f_42534_ and one of 16 Items.f_42612_, then plays a
 * sound at that player. ItemHandlerHelper.giveItemToPlayer fills the inventory first and drops the
 * rest at the player, so a full inventory still gets the items.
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

public class LapisEnchanterVaultEvent extends AbstractChaosEvent {

    public LapisEnchanterVaultEvent() {
        super(
                new ResourceLocation("randomchaosevents", "lapis_vault"),
                "Lapis Lazuli Treasury",
                "Spawns stacks of Lapis Lazuli and Experience Bottles for enchanting!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A count of 64 is passed as one stack; the helper splits it across slots as needed.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42534_, 64));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42612_, 16));
            // Played after both stacks are handed over, with no player excluded, at volume 1.5 and
            // pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
