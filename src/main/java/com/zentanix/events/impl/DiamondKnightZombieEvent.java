/*
 * Spawns one named, diamond-geared zombie near each player and sets that player as its target. All
 * the work happens inside onStart, with nothing done per tick or at the end.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Each player gets a separate diamond-armored zombie, fully equipped before m_7967_ adds it.
 */
public class DiamondKnightZombieEvent extends AbstractChaosEvent {
    /**
     * Danger HARD puts this event above the EASY and NORMAL difficulty caps, which the draw tests
     * show allow danger up to 1 and 2.
     */
    public DiamondKnightZombieEvent() {
        super(new ResourceLocation("randomchaosevents", "diamond_knight_zombie"), "Diamond Knight Zombie", "A zombie knight in full diamond armor challenges you to a duel!", ChaosCategory.MOB, DangerLevel.HARD, EventRarity.RARE, RewardLevel.NONE, 0, 900);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // An empty player list spawns nothing and plays no sound.
        for (ServerPlayer player : players) {
            // The sound plays before creation is tried, so a player hears it even when no knight
            // appears.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 2.0f, 0.6f);

            Zombie knight = EntityType.f_20501_.m_20615_(level);
            // A null zombie means that player gets no knight, and the loop moves on to the next
            // player.
            if (knight != null) {
                // Up to 4 blocks off the player on each axis, at the player's height.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                // Spread factor 8: a draw of 0.9 gives (0.9 - 0.5) * 8 = 3.2 blocks.
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                // Yaw is a random 0 to 360 degrees and pitch is 0.
                knight.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                // Gear: diamond sword
                knight.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));

                // Armor: full Diamond Set
                knight.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
                // Each slot gets its own new stack, so no ItemStack is shared between slots or
                // between knights.
                knight.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
                knight.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
                knight.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));

                // Name the knight
                knight.m_6593_(Component.m_237113_("§b§lDiamond Knight"));
                knight.m_20340_(true);
                // The target is the player this knight was spawned for.
                knight.m_6710_(player);

                level.m_7967_(knight);
            }
        }
    }
}
