/*
 * Gives each listed player one new Items.f_42354_ stack carrying two enchantments through
 * ItemHandlerHelper.giveItemToPlayer, then runs m_5594_ with SoundEvents.f_11680_ at the player.
 * All work is in onStart, with one stack per player and nothing kept between players or ticks.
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

public class TurtleHelmetBreatherEvent extends AbstractChaosEvent {

    /**
     * The id path is "turtle_helmet_gift", so code keyed on this event's ResourceLocation uses
     * that string rather than the class name.
     */
    public TurtleHelmetBreatherEvent() {
        super(
                new ResourceLocation("randomchaosevents", "turtle_helmet_gift"),
                "Shell of the Deep",
                "Spawns a Turtle Shell helmet granting permanent water breathing!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.NORMAL,
                0,
                600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The stack is created inside the loop, so every player receives a separate instance.
            ItemStack helmet = new ItemStack(Items.f_42354_);
            // Both enchantments are added before the stack is passed to giveItemToPlayer, and nothing
            // touches the stack afterwards.
            helmet.m_41663_(Enchantments.f_44971_, 1);
            // The numbers passed are 1 for Enchantments.f_44971_ and 3 for Enchantments.f_44970_.
            helmet.m_41663_(Enchantments.f_44970_, 3);
            ItemHandlerHelper.giveItemToPlayer(player, helmet);
            // The sound runs after the give call, at the player's m_20183_() with
            // SoundSource.PLAYERS.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11680_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
