/*
 * Gives each player one Items.f_42476_ stack carrying Enchantments.f_44965_ at level 4, then plays
 * SoundEvents.f_11676_ at that player's position. The stack is built inside the loop, so each
 * player receives a separate ItemStack object.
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

public class GoldenHelmetCrownDropEvent extends AbstractChaosEvent {

    public GoldenHelmetCrownDropEvent() {
        super(
            new ResourceLocation("randomchaosevents", "golden_crown_gift"),
            "Gilded Golden Diadem",
            "Spawns a Protection IV Golden Helmet for noble lords!",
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
            ItemStack helm = new ItemStack(Items.f_42476_);
            // The enchantment goes on before giveItemToPlayer, so the stack is already enchanted
            // when it is handed over. Moving this call after the grant would act on a stack that
            // has already been passed to the helper.
            helm.m_41663_(Enchantments.f_44965_, 4);
            ItemHandlerHelper.giveItemToPlayer(player, helm);
            // The sound plays once per player, after the item has been passed to giveItemToPlayer.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11676_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
