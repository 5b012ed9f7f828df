/*
 * Gives every player in the list three item stacks and then triggers one SoundEvents entry at that
 * player's m_20183_ position. Nothing is spawned in the world and no state is kept between calls,
 * so an empty players list does nothing.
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

public class SmithingTemplateCacheEvent extends AbstractChaosEvent {
    public SmithingTemplateCacheEvent() {
        // The final two int arguments, 0 and 2500, go unchanged to the AbstractChaosEvent
        // constructor along with the id, name, description, category and the three level values.
        super(
            new ResourceLocation("randomchaosevents", "smithing_template_cache"),
            "Blacksmith's Ancient Cache",
            "Spawns Netherite Upgrade Smithing Templates and netherite ingots!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS, EventRarity.LEGENDARY, RewardLevel.HIGH,
            0,
            2500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // ItemHandlerHelper.giveItemToPlayer puts each stack into the player's inventory and
            // drops any part that does not fit near the player. The counts of 2, 2 and 8 therefore
            // all reach the player one way or the other, and a full inventory after the first call
            // does not block the other two.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_265918_, 2));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42418_, 2));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42415_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12471_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
