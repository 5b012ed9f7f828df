/*
 * Builds one Items.f_42713_ stack per listed player, adds five enchantments with m_41663_, gives
 * the stack through ItemHandlerHelper and then plays a sound. A new stack is made on every pass,
 * so no two players receive the same instance.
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

public class MaxedTridentGiftEvent extends AbstractChaosEvent {

    public MaxedTridentGiftEvent() {
        super(
                new ResourceLocation("randomchaosevents", "maxed_trident_gift"),
                "Poseidon's Thunder Trident",
                "Spawns an enchanted Riptide, Loyalty & Channeling Trident!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2500
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            ItemStack trident = new ItemStack(Items.f_42713_);
            // All five enchantments, at levels 3, 1, 5, 3 and 1, are added before
            // giveItemToPlayer. The stack is therefore complete when it reaches the inventory or
            // is dropped.
            trident.m_41663_(Enchantments.f_44955_, 3);
            trident.m_41663_(Enchantments.f_44958_, 1);
            trident.m_41663_(Enchantments.f_44956_, 5);
            trident.m_41663_(Enchantments.f_44986_, 3);
            trident.m_41663_(Enchantments.f_44962_, 1);

            ItemHandlerHelper.giveItemToPlayer(player, trident);
            // The sound follows the give call, so it plays whether the trident went into the
            // inventory or was dropped.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12521_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
