/*
 * Gives each listed player two item stacks and calls m_5594_ with a sound at that player. The
 * constructor passes fixed metadata, including EventRarity.EPIC, to AbstractChaosEvent. onStart
 * does nothing for an empty list.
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
 * Golden Apple Bounty Extravaganza Event
 * Gives 12 Golden Apples and 1 Enchanted Golden Apple!
 */
public class GoldenAppleBountyExtravaganzaEvent extends AbstractChaosEvent {

    public GoldenAppleBountyExtravaganzaEvent() {
        // The id is golden_bounty_extra. The trailing 0 and 1200 go to AbstractChaosEvent as
        // given.
        super(
                new ResourceLocation("randomchaosevents", "golden_bounty_extra"),
                "Royal Golden Banquet",
                "Delivers 12 Golden Apples and 1 Enchanted Golden Apple!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.EPIC,
                RewardLevel.HIGH,
                0,
                1200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Two separate hand-offs, 12 of f_42436_ then 1 of f_42437_. Each one drops near the
            // player whatever does not fit in the inventory.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42436_, 12));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42437_, 1));
            // Runs after both stacks are handed over, at volume 1.5f and pitch 1.2f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
