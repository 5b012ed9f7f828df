/*
 * For each player, plays a sound and spawns one entity of EntityType.f_20493_ near them. Before
 * adding it to the level, the entity is named "Johnny" with the name always shown, given a
 * Items.f_42386_ stack in its main hand, and targeted at that player. Each player gets their own
 * mob, and a null result from m_20615_ skips the spawn.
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class JohnnyVindicatorEvent extends AbstractChaosEvent {

    public JohnnyVindicatorEvent() {
        super(
                new ResourceLocation("randomchaosevents", "johnny_vindicator"),
                "Here's Johnny!",
                "An enraged axe-wielding Vindicator named Johnny arrives!",
                ChaosCategory.DANGEROUS,
                DangerLevel.HARD,
                EventRarity.RARE,
                RewardLevel.NORMAL,
                0,
                1200
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // The sound plays before the spawn, so it still plays when creation fails, at volume
            // 1.8 and pitch 0.8.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12576_, SoundSource.HOSTILE, 1.8f, 0.8f);
            
            Vindicator vindicator = EntityType.f_20493_.m_20615_(level);
            if (vindicator != null) {
                // Offsets of (nextDouble - 0.5) * 8 fall in [-4, 4) on x and z; y is the player's
                // own height.
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                // Random yaw in [0, 360) degrees, pitch 0.
                vindicator.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                // m_237113_ builds a plain literal text component, so the name is shown as written
                // rather than looked up as a translation key.
                vindicator.m_6593_(Component.m_237113_("Johnny"));
                // Passing true keeps the custom name visible above the entity, not only when
                // looked at.
                vindicator.m_20340_(true);
                // Replaces whatever the main hand held with a new single item stack.
                vindicator.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
                // The target is the player this loop pass is for, set before the mob enters the
                // level, so each player's vindicator starts aimed at that player.
                vindicator.m_6710_(player);
                level.m_7967_(vindicator);
            }
        }
    }
}
