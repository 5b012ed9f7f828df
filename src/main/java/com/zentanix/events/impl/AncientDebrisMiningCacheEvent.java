/*
 * One-shot LEGENDARY, HIGH-reward event: each listed player receives 6 of one item and 2 of
 * another through ItemHandlerHelper.giveItemToPlayer, followed by a sound at their position. There
 * is no onTick override, and the constructor passes 0 and 2500 as its trailing ints.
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

public class AncientDebrisMiningCacheEvent extends AbstractChaosEvent {

    public AncientDebrisMiningCacheEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ancient_debris_cache"),
                "Ancient Nether Debris Delivery",
                "Spawns raw Ancient Debris and Netherite Ingots!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Stacks are created inside the loop, so each player gets separate objects. Any amount
            // that does not fit in the inventory is dropped near the player by the Forge helper.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42792_, 6)); // Ancient Debris
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42418_, 2)); // Netherite Ingot

            // The sound plays once per player at that player's block position, after both items
            // have been given.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12653_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
