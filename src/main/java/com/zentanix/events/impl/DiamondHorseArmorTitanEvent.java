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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Spawns a tamed horse beside each player and gives that player one diamond horse armor and one
 * saddle.
 */
public class DiamondHorseArmorTitanEvent extends AbstractChaosEvent {

    public DiamondHorseArmorTitanEvent() {
        super(
            new ResourceLocation("randomchaosevents", "diamond_horse_titan"),
            "Diamond Titan Steed",
            "A tamed horse arrives with Diamond Horse Armor and a Saddle!",
            ChaosCategory.PLAYER,
            DangerLevel.HARMLESS,
            EventRarity.RARE,
            RewardLevel.HIGH,
            0,
            1000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A null horse is skipped, but the player still gets the items.
            Horse horse = EntityType.f_20457_.m_20615_(level);
            if (horse != null) {
                // Up to 3 blocks off the player on x and z, at the player's height.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                horse.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                horse.m_30651_(true); // Mark the horse as tamed
                level.m_7967_(horse);
            }

            // Each stack is created at the call, so none is reused across players.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42653_, 1));
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Items.f_42450_, 1));
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11676_, SoundSource.PLAYERS, 1.5F, 1.0F);
        }
    }
}
