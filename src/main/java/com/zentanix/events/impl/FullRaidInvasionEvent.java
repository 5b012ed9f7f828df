/*
 * Defines an epic, deadly event. When it starts, it plays a sound at each listed player and then
 * runs two loops: three pillagers, each given a crossbow, and then two vindicators, each given an
 * iron axe. Every mob is placed near that player, handed its item in the main hand, and aimed at
 * the player before it is added to the level. The two loops draw offsets over different ranges, so
 * the vindicators land closer in. The constructor passes fixed metadata, including a normal reward
 * and the numbers 0 and 1500, to AbstractChaosEvent.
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
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class FullRaidInvasionEvent extends AbstractChaosEvent {

    public FullRaidInvasionEvent() {
        super(
                new ResourceLocation("randomchaosevents", "full_raid_invasion"),
                "Village Plunderers Raid",
                "Spawns a full Pillager and Vindicator raid squad!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.EPIC,
                RewardLevel.NORMAL,
                0,
                1500
        );
    }

    @Override
    public void onStart(ServerLevel serverLevel, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // Unlike the other events, this sound field goes through an extra call before it is
            // passed on to playback.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12355_.m_203334_(), SoundSource.HOSTILE, 2.0F, 1.0F);

            // Spawn 3 Pillagers
            for (int i = 0; i < 3; i++) {
                Pillager pillager = EntityType.f_20513_.m_20615_(serverLevel);
                // A null pillager is skipped, so fewer than three may appear.
                if (pillager != null) {
                    // Each offset spans about -5 to +5 blocks. For example, a draw of 0.7 gives
                    // (0.7 - 0.5) * 10 = 2.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 10;
                    pillager.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);

                    // Assign a Crossbow
                    ItemStack crossbow = new ItemStack(Items.f_42717_);
                    // A new stack is built inside the loop, so each pillager holds its own
                    // crossbow rather than sharing one ItemStack.
                    pillager.m_21008_(InteractionHand.MAIN_HAND, crossbow);
                    // The target is set before the mob is added, so it enters the level already
                    // aimed at this player.
                    pillager.m_6710_(player);

                    serverLevel.m_7967_(pillager);
                }
            }

            // Spawn 2 Vindicators
            for (int i = 0; i < 2; i++) {
                // A null vindicator is skipped, so fewer than two may appear.
                Vindicator vindicator = EntityType.f_20493_.m_20615_(serverLevel);
                if (vindicator != null) {
                    // This is a narrower spread than the pillagers', about -4 to +4 blocks. For
                    // example, a draw of 0.0 gives (0.0 - 0.5) * 8 = -4.0.
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 8;
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 8;
                    vindicator.m_7678_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ, serverLevel.f_46441_.m_188501_() * 360.0f, 0.0f);

                    // Assign an Iron Axe
                    ItemStack axe = new ItemStack(Items.f_42386_);
                    // As with the crossbows, each vindicator gets its own new axe stack.
                    vindicator.m_21008_(InteractionHand.MAIN_HAND, axe);
                    vindicator.m_6710_(player);

                    // The equipment and target are both set before the vindicator is added,
                    // following the same order as the pillager loop.
                    serverLevel.m_7967_(vindicator);
                }
            }
        }
    }
}
