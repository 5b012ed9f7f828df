/*
 * Gives each player one Items.f_42480_ stack with four m_41663_ calls applied: f_44965_ at 4,
 * f_44971_ at 1, and f_44970_ and f_44986_ at 3. It then plays SoundEvents.f_11679_ at volume 1.5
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

public class NetheriteHelmetCrownEvent extends AbstractChaosEvent {

    public NetheriteHelmetCrownEvent() {
        // Uses the id randomchaosevents:netherite_helmet_gift, EPIC rarity and HIGH reward, with 0
        // and 1500 forwarded unchanged.
        super(new ResourceLocation("randomchaosevents", "netherite_helmet_gift"),
                "Crown of the Netherite King",
                "Spawns a divine Netherite Helmet with Aqua Affinity & Respiration!",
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
            // Built inside the loop so no instance is shared between players; the m_41663_ calls
            // precede the give so the delivered stack already holds all four.
            ItemStack helmet = new ItemStack(Items.f_42480_);
            helmet.m_41663_(Enchantments.f_44965_, 4);
            helmet.m_41663_(Enchantments.f_44971_, 1);
            helmet.m_41663_(Enchantments.f_44970_, 3);
            helmet.m_41663_(Enchantments.f_44986_, 3);
            // Overflow from a full inventory is dropped at the player, so the helmet is never
            // silently lost.
            ItemHandlerHelper.giveItemToPlayer(player, helmet);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11679_, SoundSource.PLAYERS, 1.5f, 1.0f);
        }
    }
}
