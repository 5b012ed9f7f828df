/*
 * On start, for every given player, spawns two creepers at random points near that player and
 * passes each one a lightning-bolt entity through m_8038_. One m_5594_ call per player, using the
 * weather sound source, comes before that player's spawns. The constructor fixes the event's
 * identifier, display texts, category, danger level, rarity, reward level and the two numbers 0
 * and 1500, all of which go to AbstractChaosEvent. An empty player list produces no sounds and no
 * entities.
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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Creeper;

public class ChargedCreeperCatastropheEvent extends AbstractChaosEvent{
    public ChargedCreeperCatastropheEvent() {
        super(new ResourceLocation("randomchaosevents", "charged_creeper"),
            "High Voltage Terror", "Spawns supercharged electrical creepers!",
            ChaosCategory.DANGEROUS, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NONE, 0, 1500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Each player is handled on their own, so the total spawn count is two per player, for
        // example six creepers for three players.
        for (ServerPlayer p : players) {
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_12090_, SoundSource.WEATHER, 2.0f, 1.0f);
            // Within an iteration, the steps for one creeper run in order: create, place, take the
            // bolt, then add to the level.
            for (int i = 0; i < 2; i++) {
                Creeper creeper = EntityType.f_20558_.m_20615_(level);
                // If creating the creeper yields null, only this iteration is skipped. That player
                // can then end up with fewer than two creepers.
                if (creeper == null) continue;
                // If the random value lies in [0,1), subtracting 0.5 and scaling by 8 gives an
                // offset in [-4,4). For example, 0.75 gives +2 blocks. The z offset on the next
                // line uses its own draw, so the two axes vary independently.
                double ox = p.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                double oz = p.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                
                // The creeper is placed at the player's own height, not at ground level at the
                // offset point. The yaw is the random value scaled by 360, so a value of 0.25
                // gives 90 degrees. The pitch is 0.
                creeper.m_7678_(ox, p.m_20186_(), oz, level.f_46441_.m_188501_() * 360.0f, 0.0f);

                // The bolt is never passed to m_7967_ here. Its only use is as the argument to
                // m_8038_.
                LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
                if (bolt != null) {
                    // The bolt is placed at the same point as the creeper, so whatever m_8038_
                    // reads from its position matches the creeper's own.
                    bolt.m_6027_(ox, p.m_20186_(), oz);
                    creeper.m_8038_(level, bolt);
                }

                // The creeper is added to the level whether or not a bolt was created. When the
                // bolt is null, m_8038_ is simply never called for it.
                level.m_7967_(creeper);
            }
        }
    }
    
}
