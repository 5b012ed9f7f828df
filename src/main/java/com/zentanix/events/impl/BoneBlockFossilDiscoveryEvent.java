/*
 * Once at start, gives each player two item stacks and plays a sound at them. There is no block
 * placement and no per-tick work. ItemHandlerHelper.giveItemToPlayer handles delivery, so any part
 * that does not fit in the inventory is dropped near the player instead of being lost.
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

public class BoneBlockFossilDiscoveryEvent extends AbstractChaosEvent {
    public BoneBlockFossilDiscoveryEvent() {
        super(new ResourceLocation("randomchaosevents","fossil_bone_discovery"), "Prehistoric Fossil Excavation",
                "Delivers 32 Bone Blocks and Bone Meal fertilizer!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A stack of 32 of the first item, created fresh for each player so that no stack
            // object is shared between inventories.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42262_, 32));
            // The second stack is 64 of a different item, given right after the first.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42499_, 64));
            // Played once per player, after both gifts have been handed over.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12383_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
