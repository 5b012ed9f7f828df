/*
 * Gives each listed player two item stacks and calls m_5594_ with a sound at that player. The
 * constructor passes fixed metadata to AbstractChaosEvent. onStart shares no state between players
 * and does nothing for an empty list.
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
 * Golden Apples Basket Drop Event
 * Grants 16 Golden Apples and 4 Enchanted Golden Apples
 */
public class GoldenApplesBasketDropEvent extends AbstractChaosEvent {

    public GoldenApplesBasketDropEvent() {
        // The id is golden_apples_basket. The trailing 0 and 1500 go to AbstractChaosEvent
        // unchanged.
        super(
                new ResourceLocation("randomchaosevents", "golden_apples_basket"),
                "Golden Orchard Blessing",
                "Spawns a basket of 16 delicious Golden Apples and 4 Enchanted Golden Apples!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                1500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Hands over 16 of f_42436_, then 4 of f_42437_, in separate calls. Each call puts
            // what fits in the inventory and drops the rest near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42436_, 16));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42437_, 4));
            // Runs after both hand-offs, with volume and pitch both 1.5f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 1.5f, 1.5f);
        }
    }
}
