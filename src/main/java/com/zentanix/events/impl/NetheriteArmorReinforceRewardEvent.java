/*
 * Builds one Items.f_42481_ stack per player and applies three Enchantments constants to it
 * through m_41663_. It hands the stack over with ItemHandlerHelper and then plays
 * SoundEvents.f_11679_. Because the stack is created inside the loop, each player gets a distinct
 * instance.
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

public class NetheriteArmorReinforceRewardEvent extends AbstractChaosEvent {

    /**
     * Uses the id randomchaosevents:netherite_armor_gift with LEGENDARY rarity and HIGH reward; 0
     * and 2000 are forwarded unchanged and onStart reads none of them.
     */
    public NetheriteArmorReinforceRewardEvent() {
        super(new ResourceLocation("randomchaosevents", "netherite_armor_gift"),
                "Netherite Bulwark",
                "Spawns a Protection IV Netherite Chestplate for ironclad defense!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            ItemStack chest = new ItemStack(Items.f_42481_);
            // Every m_41663_ call runs before giveItemToPlayer, so the stack already carries
            // f_44965_ at 4, f_44986_ at 3 and f_44962_ at 1 when it reaches the inventory.
            chest.m_41663_(Enchantments.f_44965_, 4);
            chest.m_41663_(Enchantments.f_44986_, 3);
            chest.m_41663_(Enchantments.f_44962_, 1);
            ItemHandlerHelper.giveItemToPlayer(player, chest);
            // Comes after the give, at the position from m_20183_, with volume 1.5 and pitch 1.0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11679_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
