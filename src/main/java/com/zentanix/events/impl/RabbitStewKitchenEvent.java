/*
 * Gives each listed player eight bowls of stew when the event starts, then plays a sound at that
 * player's position. The event's identity and tier settings are fixed in the constructor and
 * passed up to AbstractChaosEvent.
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

/**
 * Rabbit Stew Kitchen: Instantly gives 8 steaming bowls of hearty Rabbit Stew.
 */
public class RabbitStewKitchenEvent extends AbstractChaosEvent {

    public RabbitStewKitchenEvent() {
        super(
                new ResourceLocation("randomchaosevents", "rabbit_stew_kitchen"),
                "Chef's Hot Rabbit Stew",
                "Delivers 8 steaming bowls of hearty nutritious Rabbit Stew!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.COMMON,
                RewardLevel.LOW,
                0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Eight separate gives of a one-item stack, so the player ends up with eight items
            // however the item stacks in the inventory.
            for (int i = 0; i < 8; i++) {
                ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42699_));
            }
            // The sound plays after all eight gives for this player, at volume 1.2 and pitch 1.0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11912_, SoundSource.PLAYERS, 1.2f, 1.0f);
        }
    }
}
