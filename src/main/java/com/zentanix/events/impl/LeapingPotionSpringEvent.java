/*
 * Gives every listed player four potion stacks built by PotionUtils from Items.f_42736_ and
 * Potions.f_43609_, then plays a sound at pitch 1.2. The base stack is built once per player
 * inside the loop, so nothing is shared across players or calls.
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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.items.ItemHandlerHelper;

public class LeapingPotionSpringEvent extends AbstractChaosEvent {

    public LeapingPotionSpringEvent() {
        super(
                new ResourceLocation("randomchaosevents", "leaping_potions"),
                "High Jumper Leaping Tonics",
                "Delivers 4 Splash Potions of Leaping II!",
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
        for (ServerPlayer player : players) {
            ItemStack leapPot = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43609_);
            for (int i = 0; i < 4; i++) {
                // leapPot itself is never passed on. Each of the four calls receives the result of
                // m_41777_, so changing how many are given means changing the loop bound of 4.
                ItemHandlerHelper.giveItemToPlayer(player, leapPot.m_41777_());
            }
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
