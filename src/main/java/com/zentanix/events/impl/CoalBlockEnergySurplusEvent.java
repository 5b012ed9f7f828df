/*
 * Gives each listed player 16 of one block item and plays a sound cue at their position, once,
 * when the event starts. Nothing is scheduled afterwards, so the whole effect is this handout, and
 * an empty player list does nothing.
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
 * RESOURCE SURPLUS: COAL BLOCK ENERGY SURPLUS (pleasant / convenience)
 * ===================================================================
 *
 * Mechanic: Delivers 16 Coal Blocks to each player.
 */
public class CoalBlockEnergySurplusEvent extends AbstractChaosEvent {

    /**
     * Metadata handed to AbstractChaosEvent: category PLAYER, harmless, common, low reward. The
     * closing integers 0 and 300 are passed on as they are and are interpreted only by the base
     * class.
     */
    public CoalBlockEnergySurplusEvent() {
        super(
            new ResourceLocation("randomchaosevents", "coal_block_surplus"),
            "Smelting Coal Depot",
            "Delivers 16 solid Coal Blocks for endless furnace smelting!",
            ChaosCategory.PLAYER,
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
            // Whatever does not fit in free slots is dropped at the player by Forge's
            // ItemHandlerHelper instead of being lost.
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42200_, 16));

            level.m_5594_(null, p.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
