/*
 * Builds one potion stack per player with PotionUtils.m_43549_, from a plain Items.f_42589_ stack
 * and Potions.f_43611_, hands out four separate stacks made from it with m_41777_, then plays a
 * sound.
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

public class FireResistanceFlaskDropEvent extends AbstractChaosEvent {
    public FireResistanceFlaskDropEvent() {
        super(
            new ResourceLocation("randomchaosevents", "fire_resistance_flasks"),
            "Magma Walker Fireproof Draughts",
            "Delivers 4 extended 8-minute Fire Resistance potions!",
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
            // One template is built per player by m_43549_ from a plain stack and a Potions
            // constant. The template itself is never passed to giveItemToPlayer.
            ItemStack firePot = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43611_);
            // Four passes give four separate stacks per player, and because the template is built
            // before the loop, m_43549_ runs once per player rather than once per grant.
            for (int i = 0; i < 4; i++) {
                ItemHandlerHelper.giveItemToPlayer(player, firePot.m_41777_());
            }
            // The sound comes once per player, after all four grants.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
