/*
 * Gives each player one Items.f_42430_ stack carrying two enchantments, Enchantments.f_44977_ at
 * level 5 and Enchantments.f_44986_ at level 3. SoundEvents.f_12313_ then plays at the player's
 * position, with 1.2F for both trailing floats.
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

public class GoldenSwordDuelistEvent extends AbstractChaosEvent {

    public GoldenSwordDuelistEvent() {
        super(
            new ResourceLocation("randomchaosevents", "golden_duelist_sword"),
            "Golden Duelist Rapier",
            "Spawns a golden blade with maximum enchantments and speed!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.UNCOMMON,
            RewardLevel.LOW,
            0,
            400
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            ItemStack sword = new ItemStack(Items.f_42430_);
            // Both enchantments are added to the fresh per-player stack before giveItemToPlayer.
            // Adding them after the grant would change a stack that has already been handed on.
            sword.m_41663_(Enchantments.f_44977_, 5);
            sword.m_41663_(Enchantments.f_44986_, 3);
            ItemHandlerHelper.giveItemToPlayer(player, sword);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12313_, SoundSource.PLAYERS, 1.2F, 1.2F);
        }
    }
}
