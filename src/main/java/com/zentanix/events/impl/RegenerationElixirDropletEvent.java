/*
 * Gives each listed player four potion items built from one template stack, then plays a sound.
 * onStart creates the template with PotionUtils for each player and passes a copy to every give
 * call.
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
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Regeneration Elixir Droplet: Gives 4 vials of splash potions of Regeneration II.
 */
public class RegenerationElixirDropletEvent extends AbstractChaosEvent {

    public RegenerationElixirDropletEvent() {
        super(
                new ResourceLocation("randomchaosevents", "regen_potions_drop"),
                "Lifeblood Regeneration Vials",
                "Delivers 4 Splash Potions of Regeneration II!",
                ChaosCategory.PLAYER,
                DangerLevel.HARMLESS,
                EventRarity.RARE,
                RewardLevel.HIGH,
                0, 600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The template is built once per player inside the loop, so each player has their own.
            ItemStack regPot = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43589_); // Splash Regen II
            for (int i = 0; i < 4; i++) {
                // Every give receives a fresh copy from m_41777_ instead of the template itself,
                // so the four items don't share one stack object.
                ItemHandlerHelper.giveItemToPlayer(player, regPot.m_41777_());
            }
            // Plays after all four gives, at volume 1.5 and pitch 1.2.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11772_, SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
