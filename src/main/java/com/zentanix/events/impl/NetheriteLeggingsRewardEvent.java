/*
 * Gives each player one Items.f_42482_ stack with three m_41663_ calls applied: f_44965_ at 4, and
 * f_220304_ and f_44986_ at 3. It then plays SoundEvents.f_11679_ at volume 1.5 and pitch 1.0. An
 * empty player list does nothing.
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

public class NetheriteLeggingsRewardEvent extends AbstractChaosEvent {

    public NetheriteLeggingsRewardEvent() {
        // Uses the id randomchaosevents:netherite_leggings_gift, EPIC and HIGH, with 0 and 1500
        // forwarded unchanged to AbstractChaosEvent.
        super(new ResourceLocation("randomchaosevents", "netherite_leggings_gift"),
                "Netherite Greaves",
                "Spawns Swift Sneak & Protection IV Netherite Leggings!",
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
            // Created per player so each gets a distinct instance; the m_41663_ calls come first
            // so the leggings are complete when given.
            ItemStack legs = new ItemStack(Items.f_42482_);
            legs.m_41663_(Enchantments.f_44965_, 4);
            legs.m_41663_(Enchantments.f_220304_, 3);
            legs.m_41663_(Enchantments.f_44986_, 3);
            // If the inventory cannot take the stack, ItemHandlerHelper drops it at the player.
            ItemHandlerHelper.giveItemToPlayer(player, legs);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11679_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
