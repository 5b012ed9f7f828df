/*
 * Plays a sound at each player on start. It then creates two entities per player, scatters them
 * within three blocks horizontally at the player's own height, sets a boolean flag on each and
 * puts one item in its chest slot before adding it to the level. Nothing happens after start.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Spawns armor stands with arms and a diamond chestplate around each player.
 */
public class ArmorStandGamerArmyEvent extends AbstractChaosEvent {

    public ArmorStandGamerArmyEvent() {
        super(
                new ResourceLocation("randomchaosevents", "armor_stand_army"),
                "Diamond Armor Stand Legion",
                "Spawns mannequin soldiers in full diamond armor poses!",
                ChaosCategory.FUNNY,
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
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11673_, SoundSource.PLAYERS, 1.5f, 1.0f);

            // Two per player; a null result from creation skips that stand.
            for (int i = 0; i < 2; i++) {
                ArmorStand stand = EntityType.f_20529_.m_20615_(level);
                if (stand != null) {
                    // (r - 0.5) * 6 keeps the offset in [-3,3); r = 0.25 gives -1.5.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * 6.0D;
                    // Same height as the player, with zero yaw and pitch, so every stand faces the
                    // same way.
                    stand.m_7678_(x, player.m_20186_(), z, 0, 0);

                    stand.m_31675_(true);
                    // A new ItemStack for each stand, so no stack is shared between entities.
                    stand.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));

                    // Added last, so the flag and equipment are already set when it joins the
                    // level.
                    level.m_7967_(stand);
                }
            }
        }
    }
}
