/*
 * Hands each listed player a single stack of 32 of one item, followed by a sound cue at that
 * player's position, all once in onStart. Delivery goes through Forge's ItemHandlerHelper, which
 * puts what fits into the inventory and drops the rest near the player rather than discarding it,
 * so a full inventory still receives the gift on the ground.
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
 * CHORUS FRUIT DIMENSION WARP EVENT (pleasant / convenience)
 * ==========================================================
 */
public class ChorusFruitTeleportFestEvent extends AbstractChaosEvent {

    public ChorusFruitTeleportFestEvent() {
        super(
            new ResourceLocation("randomchaosevents", "chorus_fruit_fest"),
            "Chorus Fruit Dimension Warp",
            "Delivers 32 Chorus Fruits that trigger random teleportation upon eating!",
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
            // A new ItemStack is built per player inside the loop, so no two players share one
            // stack instance.
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42730_, 32));
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11757_,
                SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
