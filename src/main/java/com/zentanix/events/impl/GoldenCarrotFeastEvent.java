/*
 * Gives each player in the list passed to onStart a stack of 32 Items.f_42677_, calls m_38707_(20,
 * 20.0F) on the object returned by m_36324_(), and plays SoundEvents.f_12321_ at that player's
 * position. Nothing is kept between calls, and an empty list does nothing.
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

public class GoldenCarrotFeastEvent extends AbstractChaosEvent {

    /**
     * Hands the id randomchaosevents:golden_carrot_feast, both display strings and the category,
     * danger, rarity and reward constants to AbstractChaosEvent; the trailing ints 0 and 400 are
     * passed on as they are.
     */
    public GoldenCarrotFeastEvent() {
        super(
            new ResourceLocation("randomchaosevents", "golden_carrot_feast"),
            "Golden Harvest Feast",
            "Fills your hunger and gifts 32 delicious Golden Carrots!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.COMMON,
            RewardLevel.NORMAL,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            player.m_36324_().m_38707_(20, 20.0F); // Fill hunger and saturation
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42677_, 32));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 1.2F, 1.0F);
        }
    }
}
