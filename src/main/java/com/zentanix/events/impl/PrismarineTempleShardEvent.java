/*
 * Gives each listed player two stacks through ItemHandlerHelper.giveItemToPlayer: 64 of
 * Items.f_42695_ and 16 of Items.f_42194_. It then plays a sound at the player's position. No
 * world blocks or entities are touched.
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

public class PrismarineTempleShardEvent extends AbstractChaosEvent {
    public PrismarineTempleShardEvent() {
        super(
            new ResourceLocation("randomchaosevents", "prismarine_shards_drop"),
            "Ocean Monument Prisms",
            "Delivers 64 Prismarine Shards and Dark Prismarine blocks!",
            ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // giveItemToPlayer inserts into the player's inventory and drops whatever does not fit
            // near the player, so a full inventory does not silently lose the stack.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42695_, 64));
            // A new ItemStack is built for every player, so players never share a stack.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42194_, 16));
            // The sound plays after both gifts, at pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.5F, 1.2F);
        }
    }
}
