/*
 * Hands each listed player two item stacks through ItemHandlerHelper when the event starts, then
 * plays a sound at the player's position. Nothing is kept between calls, and an empty player list
 * does nothing.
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

public class LeadLeashAnimalPartyEvent extends AbstractChaosEvent {

    public LeadLeashAnimalPartyEvent() {
        super(
                new ResourceLocation("randomchaosevents", "lead_animal_party"),
                "Rancher's Leash Bundle",
                "Delivers 16 Leads and name tags for livestock ranching!",
                ChaosCategory.FUNNY,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0,
                300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Players are served in list order. A player who appears twice in the list gets both
        // stacks twice.
        for (ServerPlayer player : players) {
            // Fresh stacks are made on every pass of the loop, so no ItemStack instance is shared
            // between recipients.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42655_, 16));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42656_, 8));
            // The sound comes after the items, so it plays even when some are dropped because
            // the inventory cannot hold everything.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12087_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
