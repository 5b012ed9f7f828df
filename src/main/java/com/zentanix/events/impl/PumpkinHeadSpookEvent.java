/*
 * For each listed player, replaces the head slot with a fresh Items.f_42047_ stack and gives back
 * whatever was there. It then gives eight of Items.f_42687_ and plays a sound at the player's
 * position.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class PumpkinHeadSpookEvent extends AbstractChaosEvent {
    public PumpkinHeadSpookEvent() {
        super(
            new ResourceLocation("randomchaosevents", "pumpkin_head_spook"),
            "Halloween Spook",
            "Equips a carved pumpkin on your head and serves pumpkin pies!",
            ChaosCategory.FUNNY, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.LOW, 0, 300
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // This sets the slot directly with a fresh stack, rather than going through
            // giveItemToPlayer like the items after it; the head item it replaces is given back.
            ItemStack oldHead = player.m_6844_(EquipmentSlot.HEAD);
            // oldHead must be read before this line. Once m_8061_ replaces the slot, this local is
            // the only reference to the previous head stack.
            player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42047_));
            // If the head slot was empty, an empty stack is passed on; giveItemToPlayer returns
            // without doing anything for an empty stack.
            ItemHandlerHelper.giveItemToPlayer(player, oldHead);
            // giveItemToPlayer drops what does not fit near the player, so the eight items are not
            // lost when the inventory is full.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42687_, 8));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11921_, SoundSource.PLAYERS, 1.5F, 1.2F);
        }
    }
}
