/*
 * On start, for every given player, spawns three chicken-and-zombie pairs near that player. Each
 * zombie has m_6863_(true) applied, is given that player through m_6710_, and is linked to its
 * chicken through m_20329_. One m_5594_ call per player, using the hostile sound source, comes
 * before that player's spawns. The constructor passes the event's identifier, texts, category,
 * danger level, rarity, reward level and the numbers 0 and 800 to AbstractChaosEvent.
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
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Zombie;

public class ChickenJockeySwarmEvent extends AbstractChaosEvent {
    public ChickenJockeySwarmEvent() {
        super(new ResourceLocation("randomchaosevents", "chicken_jockeys"), "Baby Zombie Chicken Calvary",
                "Spawns frantic baby zombies riding speedy chickens!", ChaosCategory.DANGEROUS, DangerLevel.HARD, EventRarity.RARE,
                RewardLevel.NONE, 0, 800);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // The totals grow with the player count. Two players give six chickens and six zombies.
        for (ServerPlayer p : players) {
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_12609_, SoundSource.HOSTILE, 1.5f, 1.5f);
            for (int i = 0; i < 3; i++) {
                Chicken chicken = EntityType.f_20555_.m_20615_(level);
                Zombie zombie = EntityType.f_20501_.m_20615_(level);
                // If either entity comes back null, both are dropped for this iteration. No lone
                // chicken or zombie is ever added, though a player may get fewer than three pairs.
                if (chicken==null || zombie==null) continue;
                // Both members of a pair share this one random point. If the random value lies in
                // [0,1), the point sits within four blocks of the player on each horizontal axis.
                // For example, 0.25 gives -2.
                double ox=p.m_20185_()+(level.f_46441_.m_188500_()-0.5)*8;
                double oz=p.m_20189_()+(level.f_46441_.m_188500_()-0.5)*8;

                chicken.m_7678_(ox, p.m_20186_(), oz, level.f_46441_.m_188501_()*360f, 0f);
                // The zombie gets its own yaw draw, so the pair can face different directions even
                // though they stand on the same spot.
                zombie.m_7678_(ox, p.m_20186_(), oz, level.f_46441_.m_188501_()*360f, 0f);
                zombie.m_6863_(true);
                // Every zombie is given the player it spawned around, not some other player in the
                // list.
                zombie.m_6710_(p);
                
                // Both entities are added to the level before m_20329_ links them, so the link
                // call always sees two entities that are already in the level.
                level.m_7967_(chicken);
                level.m_7967_(zombie);

                zombie.m_20329_(chicken);
            }
        }
    }
}
