/*
 * Equips each listed player with one enchanted item plus two further stacks, 64 and 32, and plays
 * a sound cue, all once in onStart. The first item is built and enchanted three times before it is
 * handed over. Every gift goes through Forge's ItemHandlerHelper, which drops whatever does not
 * fit at the player.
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

/**
 * CROSSBOW SNIPER GIFT EVENT (pleasant / convenience)
 * ==================================================
 *
 * Mechanic: Receive an enchanted crossbow along with a stack of 64
 * and a stack of 32 ammunition items.
 */
public class CrossbowSniperGiftEvent extends AbstractChaosEvent {

    public CrossbowSniperGiftEvent() {
        super(
            new ResourceLocation("randomchaosevents", "crossbow_sniper_gift"),
            "Sniper Cache Delivery",
            "Receive a rapid multi-shot enchanted crossbow and fireworks ammo!",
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
        for (ServerPlayer p : players) {
            // A fresh ItemStack per player keeps the enchantments applied below from being shared
            // between players.
            ItemStack crossbow = new ItemStack(Items.f_42717_);
            // m_41663_ is called with levels 1, 3 and 3 for three different Enchantments entries.
            // The levels are fixed, not drawn at random.
            crossbow.m_41663_(Enchantments.f_44959_, 1);
            crossbow.m_41663_(Enchantments.f_44960_, 3);
            crossbow.m_41663_(Enchantments.f_44986_, 3);
            ItemHandlerHelper.giveItemToPlayer(p, crossbow);

            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42412_, 64));
            ItemHandlerHelper.giveItemToPlayer(p, new ItemStack(Items.f_42688_, 32));

            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11841_,
                SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
