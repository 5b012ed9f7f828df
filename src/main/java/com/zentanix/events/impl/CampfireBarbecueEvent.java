/*
 * At start, tries to place one block two steps in front of each player, gives them 16 items and
 * plays a sound. The item gift and the sound do not depend on whether the block could be placed.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class CampfireBarbecueEvent extends AbstractChaosEvent {
    public CampfireBarbecueEvent() {
        super(new ResourceLocation("randomchaosevents","campfire_barbecue"), "Cozy Campfire & Steaks",
                "Spawns a cozy campfire and sizzling cooked steaks!", ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The offset of 2 follows the direction from m_6350_, so the spot moves with where
            // that direction points.
            BlockPos front = player.m_20183_().m_5484_(player.m_6350_(), 2);
            // The block is placed only when this check passes on the spot, and nothing existing is
            // replaced.
            if (level.m_8055_(front).m_60795_()) {
                level.m_46597_(front, Blocks.f_50683_.m_49966_());
            }
            // A fresh stack of 16 for each player. ItemHandlerHelper drops any part that does not
            // fit in the inventory.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42580_, 16));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11784_, SoundSource.BLOCKS, 1.5f, 1.0f);
        }
    }
}
