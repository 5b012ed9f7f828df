/*
 * Hands each listed player two item stacks, eight of Items.f_41913_ and one of Items.f_42146_,
 * then plays a sound at their position. Delivery goes through ItemHandlerHelper.giveItemToPlayer,
 * so anything that does not fit in the inventory is dropped at the player rather than lost.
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

public class IronBlockFoundationEvent extends AbstractChaosEvent {

    public IronBlockFoundationEvent() {
        super(
                new ResourceLocation("randomchaosevents", "iron_block_foundation"),
                "Solid Iron Anvil Stash",
                "Delivers pure solid Iron Blocks and crafting supplies!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // New stacks are built on every pass, so players never share a stack; the eight items
            // arrive as one stack of count 8.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_41913_, 8));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42146_, 1));
            // Played after both gives, with no player excluded, at volume 1.2 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
