/*
 * The constructor gives AbstractChaosEvent the PLAYER category, HARMLESS danger, UNCOMMON rarity,
 * LOW reward, a 0-tick duration and an 800-tick cooldown. onStart is the only override: for each
 * affected player it builds and enchants a fresh stack, hands it over through ItemHandlerHelper
 * and then plays a sound at m_20183_().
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
 * Gives each player one diamond shovel with three enchantments, at levels 5, 3 and 3.
 */
public class DiamondShovelExcavationEvent extends AbstractChaosEvent {

    public DiamondShovelExcavationEvent() {
        super(new ResourceLocation("randomchaosevents", "diamond_shovel_gift"),
                "Diamond Excavator",
                "Spawns an Efficiency V Diamond Shovel to dig fast!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.UNCOMMON,
                RewardLevel.LOW,
                0,
                800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // This is created inside the loop, so every player gets a separate stack. Building it
            // once outside the loop would hand the same object to every player.
            ItemStack shovel = new ItemStack(Items.f_42389_);
            shovel.m_41663_(Enchantments.f_44984_, 5);
            shovel.m_41663_(Enchantments.f_44987_, 3);
            shovel.m_41663_(Enchantments.f_44986_, 3);
            // Forge's helper drops any part that does not fit in the inventory beside the player.
            ItemHandlerHelper.giveItemToPlayer(player, shovel);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
