/*
 * Gives each player one Items.f_42483_ stack with four m_41663_ calls applied: f_44965_ and
 * f_44967_ at 4, and f_44976_ and f_44986_ at 3. It then plays SoundEvents.f_11679_ at volume 1.5
 * and pitch 1.0. An empty player list does nothing.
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

public class NetheriteBootsFeatherRewardEvent extends AbstractChaosEvent {

    public NetheriteBootsFeatherRewardEvent() {
        // Uses the id randomchaosevents:netherite_boots_gift, EPIC and HIGH, with 0 and 1500
        // passed straight through; this metadata is never read by onStart.
        super(new ResourceLocation("randomchaosevents", "netherite_boots_gift"),
                "Featherfall Netherite Stompers",
                "Spawns Feather Falling IV & Soul Speed Netherite Boots!",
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
            // A new stack is made each iteration and all four m_41663_ calls finish before the
            // give, so the boots arrive complete; any that cannot fit are dropped at the player.
            ItemStack boots = new ItemStack(Items.f_42483_);
            boots.m_41663_(Enchantments.f_44965_, 4);
            boots.m_41663_(Enchantments.f_44967_, 4);
            boots.m_41663_(Enchantments.f_44976_, 3);
            boots.m_41663_(Enchantments.f_44986_, 3);
            ItemHandlerHelper.giveItemToPlayer(player, boots);
            // Plays once per player, after that player's give, at the position returned by
            // m_20183_.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11679_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
