/*
 * Defines a rare, deadly chaos event that surrounds each player passed to onStart with hostile
 * wither skeletons. For each player it first calls m_5594_ with a SoundEvents constant under the
 * HOSTILE source. It then makes three attempts to create a WitherSkeleton. Each one that is
 * created is placed at a random horizontal offset at the player's height, given an Items stack in
 * its main hand, targeted at that player and added to the level. The constructor passes the id,
 * texts, category, danger, rarity and reward, plus the trailing integers 0 and 1000, to the base
 * class.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class WitherSkeletonLegionEvent extends AbstractChaosEvent {
    public WitherSkeletonLegionEvent() {
        super(new ResourceLocation("randomchaosevents", "wither_skeleton_legion"),
              "Fortress Death Squad", "Wither Skeletons equipped with stone swords swarm you!",
              ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.RARE, RewardLevel.NORMAL, 0, 1000);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12559_, SoundSource.HOSTILE, 1.8f, 0.8f);
            for (int i = 0; i < 3; i++) {
                WitherSkeleton skel = EntityType.f_20497_.m_20615_(level);
                // A null result skips only this attempt, so a player can end up with fewer than
                // three skeletons.
                if (skel != null) {
                    // The random double minus 0.5, times 8.0, gives an offset in [-4, 4) for a
                    // draw in [0, 1). For example, a draw of 0.75 places the skeleton 2.0 blocks
                    // from the player on this axis.
                    double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                    // Y is copied from the player with no terrain check. The float draw times 360
                    // sets the facing, so a draw of 0.25 faces 90 degrees.
                    skel.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                    skel.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42425_));
                    // Equipment and target are set before m_7967_, so the skeleton enters the
                    // level already armed and aimed at this player.
                    skel.m_6710_(player);
                    level.m_7967_(skel);
                }
            }
        }
    }
}
