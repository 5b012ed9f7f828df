/*
 * Gives each player one Items.f_42393_ stack with four m_41663_ calls applied: f_44977_ at 5,
 * f_44981_ at 2, and f_44982_ and f_44986_ at 3. It then plays SoundEvents.f_11671_ at volume 1.2
 * and pitch 1.2. An empty player list does nothing.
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

public class NetheriteSwordDropEvent extends AbstractChaosEvent {

    public NetheriteSwordDropEvent() {
        // Uses the id randomchaosevents:netherite_blade_gift, LEGENDARY and HIGH, with 0 and 2000
        // forwarded as given.
        super(new ResourceLocation("randomchaosevents", "netherite_blade_gift"),
                "Blade of the Nether",
                "Spawns a fiery Sharpness V Netherite Sword in your hands!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                2000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Same item constant as the sword in the full-set reward event, which gets only the
            // first of these four calls; a new stack per player keeps the instances separate.
            ItemStack sword = new ItemStack(Items.f_42393_);
            sword.m_41663_(Enchantments.f_44977_, 5);
            sword.m_41663_(Enchantments.f_44981_, 2);
            sword.m_41663_(Enchantments.f_44982_, 3);
            sword.m_41663_(Enchantments.f_44986_, 3);
            // ItemHandlerHelper places the sword in the inventory or, if it cannot fit, drops it
            // at the player.
            ItemHandlerHelper.giveItemToPlayer(player, sword);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
