/*
 * Gives each player in the list two grants through Forge's ItemHandlerHelper, a stack of 32 of
 * Items.f_42613_ and a single Items.f_42409_, then plays a sound at that player's position.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class FireChargeMortarEvent extends AbstractChaosEvent {
    public FireChargeMortarEvent() {
        super(
            new ResourceLocation("randomchaosevents", "fire_charge_mortar"),
            "Blaze Fireball Stash",
            "Delivers 32 explosive Fire Charges and a Flint and Steel!",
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
            // Each call gets its own new ItemStack, so the two grants, and the grants of different
            // players, never share a stack object.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42613_, 32));
            // This grant runs after the first, so any inventory space the first stack took is
            // already used when this one is placed.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42409_, 1));
            // The sound follows both grants for every player; what does not fit is dropped at the
            // player's feet.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11874_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
