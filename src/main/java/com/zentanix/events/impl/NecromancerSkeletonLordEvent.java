/*
 * Spawns a named Skeleton leader and three plain Skeleton minions around each listed player. The
 * leader is placed within ±4 blocks of the player. It gets a doubly enchanted main-hand item, a
 * head item and a formatted name, and is passed the player through m_6710_ before being added.
 * Minions are spawned only when the leader was created, and they cluster around the leader's x and
 * z.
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
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class NecromancerSkeletonLordEvent extends AbstractChaosEvent {
    public NecromancerSkeletonLordEvent() {
        super(new ResourceLocation("randomchaosevents", "necromancer_skeleton_lord"), "Necromancer Skeleton Lord", "Spawns a powerful dark mage Skeleton that summons minions!", ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.HIGH, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays once per player before the spawns, at volume 1.5 and pitch 0.8.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 1.5f, 0.8f);

            Skeleton boss = EntityType.f_20524_.m_20615_(level);
            // If the leader cannot be created, the minion loop inside this block is skipped as
            // well, so that player gets no spawns.
            if (boss != null) {
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                boss.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                // Gear: Enchanted Infinity Bow
                ItemStack bow = new ItemStack(Items.f_42411_);
                // Two enchantments are added to the same stack, at levels 5 and 1, before it is
                // equipped.
                bow.m_41663_(Enchantments.f_44988_, 5);
                bow.m_41663_(Enchantments.f_44990_, 1);
                boss.m_8061_(EquipmentSlot.MAINHAND, bow);

                // Armor: Netherite helmet
                boss.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));

                // Rename mage skeleton
                boss.m_6593_(Component.m_237113_("§5§lNecromancer Lord"));
                boss.m_20340_(true);
                boss.m_6710_(player);

                // The leader is added before its minions. The minions reuse its x and z values
                // rather than reading its position back.
                level.m_7967_(boss);

                // Summon 3 skeleton soldiers around the lord
                for (int i = 0; i < 3; i++) {
                    Skeleton minion = EntityType.f_20524_.m_20615_(level);
                    if (minion != null) {
                        // The bounded draw gives 0, 1 or 2, and subtracting 1.0 gives −1, 0 or +1
                        // on each axis. So a minion can land on the leader's exact spot, and
                        // several minions can share one spot. Yaw and pitch are fixed at 0.
                        minion.m_7678_(x + level.f_46441_.m_188503_(3) - 1.0, player.m_20186_(), z + level.f_46441_.m_188503_(3) - 1.0, 0.0f, 0.0f);
                        // Target the player
                        minion.m_6710_(player);
                        level.m_7967_(minion);
                    }
                }
            }
        }
    }
}
