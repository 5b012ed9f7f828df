/*
 * For each player, builds one ItemStack from Items.f_42411_ and changes it with m_41663_ and an
 * Enchantments entry. It then gives that stack and a 64-count stack to the player, and triggers
 * one SoundEvents entry.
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
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class SpectralArrowQuiverEvent extends AbstractChaosEvent {
    public SpectralArrowQuiverEvent() {
        super(
            new ResourceLocation("randomchaosevents", "spectral_quiver"),
            "Hunter's Spectral Quiver",
            "Delivers 64 glowing spectral arrows and a power bow!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.NORMAL,
            0,
            600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A new stack is created inside the loop so each player gets a separate object.
            // ItemStack is mutable, so reusing one instance would hand the same object to several
            // inventories.
            ItemStack bow = new ItemStack(Items.f_42411_);
            // m_41663_ runs before giveItemToPlayer, so the stack handed over already carries the
            // change. The value 3 is passed as a literal.
            bow.m_41663_(Enchantments.f_44988_, 3);
            ItemHandlerHelper.giveItemToPlayer(player, bow);
            // A full inventory does not lose items, because giveItemToPlayer drops the part that
            // does not fit near the player.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42737_, 64));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11686_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
