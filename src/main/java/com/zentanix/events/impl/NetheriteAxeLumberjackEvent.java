/*
 * Gives each player one Items.f_42396_ stack carrying Enchantments.f_44977_ and f_44984_ at 5 and
 * f_44986_ at 3, applied through m_41663_. It then plays SoundEvents.f_11671_ at volume 1.2 and
 * pitch 1.2; nothing else in the world changes.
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

public class NetheriteAxeLumberjackEvent extends AbstractChaosEvent {

    /**
     * Registers randomchaosevents:netherite_axe_gift with EPIC rarity and HIGH reward; 0 and 1500
     * are forwarded as given.
     */
    public NetheriteAxeLumberjackEvent() {
        super(new ResourceLocation("randomchaosevents", "netherite_axe_gift"),
                "Berserker's Netherite Greataxe",
                "Spawns an enchanted Netherite Axe ready for heavy combat & chopping!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.EPIC,
                RewardLevel.HIGH,
                0,
                1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Created per player, so each receives its own instance; the three m_41663_ calls must
            // come before the give for their values to be on the delivered stack.
            ItemStack axe = new ItemStack(Items.f_42396_);
            axe.m_41663_(Enchantments.f_44977_, 5);
            axe.m_41663_(Enchantments.f_44984_, 5);
            axe.m_41663_(Enchantments.f_44986_, 3);
            // If the inventory is full, ItemHandlerHelper drops the axe at the player instead of
            // losing it.
            ItemHandlerHelper.giveItemToPlayer(player, axe);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
