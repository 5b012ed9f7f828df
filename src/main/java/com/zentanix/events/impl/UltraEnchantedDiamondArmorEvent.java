/*
 * Gives each listed player four new stacks, Items.f_42472_ through Items.f_42475_, each carrying
 * Enchantments.f_44965_ with the number 4, through ItemHandlerHelper.giveItemToPlayer. It then
 * runs m_5594_ with SoundEvents.f_11673_ once for that player. Every stack is built, enchanted and
 * given inside the loop, so no stack is shared between players.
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

public class UltraEnchantedDiamondArmorEvent extends AbstractChaosEvent {

    public UltraEnchantedDiamondArmorEvent() {
        super(
                new ResourceLocation("randomchaosevents", "diamond_armor_cache"),
                "Diamond Fortress Suit",
                "Spawns a full suit of Protection IV Diamond Armor in your inventory!",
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
            // The stacks are created in helmet, chest, legs, boots order, and enchanting and
            // giving below follow that same order.
            ItemStack helmet = new ItemStack(Items.f_42472_);
            ItemStack chest = new ItemStack(Items.f_42473_);
            ItemStack legs = new ItemStack(Items.f_42474_);
            ItemStack boots = new ItemStack(Items.f_42475_);

            // Every piece is enchanted before any piece is handed over. A new piece needs its own
            // stack, its own enchantment line and its own giveItemToPlayer call.
            helmet.m_41663_(Enchantments.f_44965_, 4);
            chest.m_41663_(Enchantments.f_44965_, 4);
            legs.m_41663_(Enchantments.f_44965_, 4);
            boots.m_41663_(Enchantments.f_44965_, 4);

            // Each piece is a separate giveItemToPlayer call, so the four stacks are handed over
            // one at a time. Nothing here places them in equipment slots.
            ItemHandlerHelper.giveItemToPlayer(player, helmet);
            ItemHandlerHelper.giveItemToPlayer(player, chest);
            ItemHandlerHelper.giveItemToPlayer(player, legs);
            ItemHandlerHelper.giveItemToPlayer(player, boots);

            // The sound runs once per player after all four give calls, not once per piece.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11673_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
