/*
 * Gives each listed player one new Items.f_42391_ stack with three enchantments through
 * ItemHandlerHelper.giveItemToPlayer, then runs m_5594_ with SoundEvents.f_11671_ at the player.
 * It follows the same build, enchant, give, sound order as the pickaxe and sword events, which use
 * the same sound arguments.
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

public class UltraEnchantedDiamondAxeEvent extends AbstractChaosEvent {

    public UltraEnchantedDiamondAxeEvent() {
        super(
                new ResourceLocation("randomchaosevents", "diamond_axe_gift"),
                "Diamond Battleaxe",
                "Spawns a Sharpness V & Efficiency V Diamond Battleaxe!",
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
            // The stack is created inside the loop, so each player's axe is a separate instance.
            ItemStack axe = new ItemStack(Items.f_42391_);
            // Enchantments go on before giveItemToPlayer, and the stack is not used after that call. Any
            // further change to the stack belongs before it.
            axe.m_41663_(Enchantments.f_44977_, 5);
            axe.m_41663_(Enchantments.f_44984_, 5);
            // The numbers are 5, 5 and 3. Enchantments.f_44984_ at 5 and Enchantments.f_44986_ at
            // 3 also appear on the pickaxe, and f_44977_ at 5 appears on the sword.
            axe.m_41663_(Enchantments.f_44986_, 3);

            ItemHandlerHelper.giveItemToPlayer(player, axe);
            // The sound runs after the give call, at the player's m_20183_().
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
