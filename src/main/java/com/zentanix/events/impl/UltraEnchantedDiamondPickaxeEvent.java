/*
 * Gives each listed player one new Items.f_42390_ stack with four enchantments through
 * ItemHandlerHelper.giveItemToPlayer, then runs m_5594_ with SoundEvents.f_11671_ at the player.
 * All work happens in onStart, in build, enchant, give, sound order, with no state kept between
 * players.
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

public class UltraEnchantedDiamondPickaxeEvent extends AbstractChaosEvent {

    public UltraEnchantedDiamondPickaxeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "diamond_pickaxe_gift"),
                "Drill of the Gods",
                "Spawns an Efficiency V, Fortune III & Mending Diamond Pickaxe!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0,
                1200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The stack is created inside the loop, so each player gets a separate instance.
            ItemStack pickaxe = new ItemStack(Items.f_42390_);
            // Enchantments go on before giveItemToPlayer, and the stack is not used after that call. Any
            // further change to the stack belongs before it.
            pickaxe.m_41663_(Enchantments.f_44984_, 5);
            pickaxe.m_41663_(Enchantments.f_44987_, 3);
            pickaxe.m_41663_(Enchantments.f_44986_, 3);
            // The numbers are 5, 3, 3 and 1. Enchantments.f_44986_ at 3 and Enchantments.f_44962_
            // at 1 are the same pair the shield event applies.
            pickaxe.m_41663_(Enchantments.f_44962_, 1);

            ItemHandlerHelper.giveItemToPlayer(player, pickaxe);
            // These m_5594_ arguments match the axe and sword events, so all three gifts play the
            // same sound at 1.2f and 1.2f.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
