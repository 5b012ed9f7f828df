/*
 * Puts a new Items.f_42740_ stack carrying two enchantments into each listed player's
 * EquipmentSlot.OFFHAND at event start and hands the slot's previous stack back through
 * ItemHandlerHelper.giveItemToPlayer. It then runs m_5594_ with SoundEvents.f_12346_. The flow
 * matches the totem event but uses m_6844_ and m_8061_ with EquipmentSlot instead of
 * InteractionHand methods.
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.items.ItemHandlerHelper;

public class UltraEnchantedShieldEvent extends AbstractChaosEvent {

    public UltraEnchantedShieldEvent() {
        super(
                new ResourceLocation("randomchaosevents", "ultra_shield_gift"),
                "Aegis Bulwark Shield",
                "Spawns an unbreakable enchanted Shield in your offhand!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The stack is created inside the loop, so every player gets their own shield and
            // their own previous item back.
            ItemStack shield = new ItemStack(Items.f_42740_);
            shield.m_41663_(Enchantments.f_44986_, 3);
            // The numbers 3 and 1 match the Enchantments.f_44986_ and Enchantments.f_44962_ pair
            // on the pickaxe.
            shield.m_41663_(Enchantments.f_44962_, 1);

            // The stack goes through m_8061_ into EquipmentSlot.OFFHAND rather than through
            // giveItemToPlayer as in the other gift events, and it is enchanted before this call.
            // The offhand item it replaces is given back.
            ItemStack oldOffhand = player.m_6844_(EquipmentSlot.OFFHAND);
            // oldOffhand is captured before m_8061_ runs, so it holds the stack the slot had
            // before the shield, and the next line passes it to the player.
            player.m_8061_(EquipmentSlot.OFFHAND, shield);
            ItemHandlerHelper.giveItemToPlayer(player, oldOffhand);
            // The sound runs after the swap and the give-back, once per player.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
