/*
 * Gives each listed player two stacks, 32 of one item and 1 of another, then a sound cue, once at
 * event start. Both gifts go through Forge's ItemHandlerHelper, so whatever the inventory cannot
 * hold is dropped at the player instead of being lost.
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
 * SWEET TREAT EVENT: COOKIE MONSTER RAIN (subtle, pleasant)
 * ========================================================
 */
public class CookieMonsterRainEvent extends AbstractChaosEvent {

    public CookieMonsterRainEvent() {
        super(
            new ResourceLocation("randomchaosevents", "cookie_monster_rain"),
            "Chocolate Cookie Rain",
            "Sweet chocolate chip cookies rain gently from the heavens!",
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
        for (ServerPlayer p : players) {
            // Stock the player's inventory with treats
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42572_, 32));
            // The second gift is a separate single-item stack given after the first, so if the
            // first filled the last free slot, this one is the part that gets dropped.
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42455_, 1));

            level.m_5594_(null, p.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 1.2f, 1.0f);
        }
    }
}
