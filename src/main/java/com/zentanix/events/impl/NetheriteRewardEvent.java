/*
 * Gives each player five stacks: Items.f_42480_, f_42481_, f_42482_ and f_42483_, each with
 * Enchantments.f_44965_ at 4, and Items.f_42393_ with f_44977_ at 5. It then plays
 * SoundEvents.f_12496_ once at volume and pitch 1.0. Every stack is built and has its m_41663_
 * call before any give happens. All five are made fresh inside the loop, so no instance passes to
 * two players.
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

public class NetheriteRewardEvent extends AbstractChaosEvent {

    public NetheriteRewardEvent() {
        // Uses the id randomchaosevents:netherite_reward, LEGENDARY rarity and OP reward; 0 and
        // 3000 are forwarded as given.
        super(
                new ResourceLocation("randomchaosevents", "netherite_reward"),
                "Netherite Blessings",
                "You are blessed with glorious Netherite equipment!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.OP,
                0,
                3000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The four armor stacks use the same item constants as the single-piece events here,
            // but each receives only one m_41663_ call rather than their longer sets.
            ItemStack helmet = new ItemStack(Items.f_42480_);
            ItemStack chest = new ItemStack(Items.f_42481_);
            ItemStack legs = new ItemStack(Items.f_42482_);
            ItemStack boots = new ItemStack(Items.f_42483_);
            ItemStack sword = new ItemStack(Items.f_42393_);

            // These calls run as one block before any give, so each stack is complete when
            // delivered; moving a call after its give would apply it to an object already handed
            // over.
            helmet.m_41663_(Enchantments.f_44965_, 4);
            chest.m_41663_(Enchantments.f_44965_, 4);
            legs.m_41663_(Enchantments.f_44965_, 4);
            boots.m_41663_(Enchantments.f_44965_, 4);
            // The sword uses f_44977_ at 5 only, whereas the standalone sword event adds three
            // more constants to the same item.
            sword.m_41663_(Enchantments.f_44977_, 5);

            // Five separate stacks are given in a fixed order. The order only matters if some do
            // not fit: those are dropped at the player's feet.
            ItemHandlerHelper.giveItemToPlayer(player, helmet);
            ItemHandlerHelper.giveItemToPlayer(player, chest);
            ItemHandlerHelper.giveItemToPlayer(player, legs);
            ItemHandlerHelper.giveItemToPlayer(player, boots);
            ItemHandlerHelper.giveItemToPlayer(player, sword);

            // Plays one sound for all five items, after the last give, rather than once per stack.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12496_, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }
}
