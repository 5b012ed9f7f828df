/*
 * Gives each player in the list one stack of Items.f_42717_ carrying three Enchantments entries,
 * plus a 64-count stack of Items.f_42412_, then plays a sound at that player; every player gets a
 * separately built stack.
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

public class SuperChargedCrossbowBlitzEvent extends AbstractChaosEvent {
    public SuperChargedCrossbowBlitzEvent() {
        super(new ResourceLocation("randomchaosevents", "super_crossbow_blitz"), "Quickcharge Ballista", "Spawns a Quick Charge III & Piercing IV Crossbow with arrows!", ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.RARE, RewardLevel.HIGH, 0, 800);
    }

    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A new stack is made inside the loop, so no two players share one stack object
            // through giveItemToPlayer.
            ItemStack cb = new ItemStack(Items.f_42717_);
            // Three m_41663_ calls with levels 3, 4 and 3 run before the hand-off, so the stack
            // already carries all three entries when it reaches the player.
            cb.m_41663_(Enchantments.f_44960_, 3);
            cb.m_41663_(Enchantments.f_44961_, 4);
            cb.m_41663_(Enchantments.f_44986_, 3);
            ItemHandlerHelper.giveItemToPlayer(player, cb);
            // The second item is a separate 64-count stack; if the inventory cannot take it all,
            // Forge drops the rest near the player instead of discarding it.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42412_, 64));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11841_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
