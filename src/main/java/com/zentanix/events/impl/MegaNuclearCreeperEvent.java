/*
 * For each listed player, plays a low-pitched sound and creates an f_20558_ entity within 4 of
 * them. A newly positioned f_20465_ entity is passed to it through m_8038_. The entity is then
 * named, gets m_20340_(true) and m_6710_(player), and only after that is added to the level.
 * Players are handled independently, so a list of three gives up to three such entities.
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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Creeper;

public class MegaNuclearCreeperEvent extends AbstractChaosEvent {

    public MegaNuclearCreeperEvent() {
        super(
                new ResourceLocation("randomchaosevents", "mega_nuclear_creeper"),
                "Thermonuclear Creeper Threat",
                "Spawns a glowing electrified Creeper with a massive explosion radius!",
                ChaosCategory.DANGEROUS,
                DangerLevel.DEADLY,
                EventRarity.LEGENDARY,
                RewardLevel.HIGH,
                0,
                3000
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 2.0f, 0.5f);
            Creeper creeper = EntityType.f_20558_.m_20615_(level);
            if (creeper != null) {
                double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                // The position is set before the bolt is made because the bolt reuses the same x
                // and z.
                creeper.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360f, 0.0f);

                // Apply electrified core effect!
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                // The bolt is never added with m_7967_; it exists only as the argument to m_8038_.
                // If m_20615_ returns null, this step is skipped and the rest still runs.
                if (bolt != null) {
                    bolt.m_6027_(x, player.m_20186_(), z);
                    creeper.m_8038_(level, bolt);
                }

                creeper.m_6593_(Component.m_237113_("\u00a7c\u00a7lThermonuclear Creeper"));
                creeper.m_20340_(true);
                // m_6710_ receives the player this entity was spawned for, never another player
                // from the list.
                creeper.m_6710_(player);
                level.m_7967_(creeper);
            }
        }
    }
}
