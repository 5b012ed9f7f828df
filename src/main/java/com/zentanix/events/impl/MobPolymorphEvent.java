/*
 * Near each listed player, either replaces every nearby Mob with a different entity or, when there
 * are none, spawns four random entities. The candidateMobs array feeds both the spawn branch and
 * the fallback pick in the replace branch. A replacement is created at the old mob's position and
 * rotation. Particles are sent there, then the old mob is removed and the new one is added. A
 * sound plays at each player once that player's branch is done.
 */
package com.zentanix.events.impl;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.phys.AABB;

public class MobPolymorphEvent extends AbstractChaosEvent {
    public MobPolymorphEvent() {
        super(new ResourceLocation("randomchaosevents", "mob_polymorph"), "Mob Transmutation", "Nearby creatures magically morph into completely different mobs!", ChaosCategory.MOB, DangerLevel.NORMAL, EventRarity.UNCOMMON, RewardLevel.NONE, 0, 500);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Entity types to choose from
        EntityType<?>[] candidateMobs = {
            EntityType.f_20510_,
            EntityType.f_20520_,
            EntityType.f_20557_,
            EntityType.f_20555_,
            EntityType.f_20501_,
            EntityType.f_20524_,
            EntityType.f_20531_,
            EntityType.f_20558_
        };

        for (ServerPlayer player : players) {
            // Check surrounding entities
            AABB area = player.m_20191_().m_82400_(24.0);
            // The class filter keeps only Mob instances, and the predicate m -> true keeps all of
            // them. Mobs created for one player can be found again in a later player's query and
            // changed a second time.
            List<Mob> nearbyMobs = level.m_6443_(Mob.class, area, m -> true);

            if (nearbyMobs.isEmpty()) {
                // Spawn random themed polymorphic mobs
                for (int i = 0; i < 4; i++) {
                    // Types are picked independently, so the same type can come up more than once
                    // among the four.
                    EntityType<?> chosenType = candidateMobs[level.f_46441_.m_188503_(candidateMobs.length)];
                    Entity entity = chosenType.m_20615_(level);
                    if (entity != null) {
                        double x = player.m_20185_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                        double z = player.m_20189_() + (level.f_46441_.m_188500_() - 0.5) * 8.0;
                        // The spawn uses the same ±4-block scatter at the player's height as the
                        // other spawn events. A draw of 0.75 places the entity 2 blocks out.
                        entity.m_7678_(x, player.m_20186_(), z, level.f_46441_.m_188501_() * 360.0f, 0.0f);
                        level.m_7967_(entity);
                        level.m_8767_(ParticleTypes.f_123771_, x, player.m_20186_() + 1.0, z, 15, 0.3, 0.5, 0.3, 0.05);
                    }
                }
            } else {
                // Morph nearby creatures
                for (Mob mob : nearbyMobs) {
                    EntityType<?> nextType;
                    // Pig, Cow, Sheep and Chicken instances become EntityType.f_20531_ or
                    // f_20501_, chosen by a single coin flip.
                    if (mob instanceof Pig || mob instanceof Cow || mob instanceof Sheep || mob instanceof Chicken) {
                        nextType = level.f_46441_.m_188499_() ? EntityType.f_20531_ : EntityType.f_20501_;
                    } else if (mob instanceof Zombie || mob instanceof Skeleton || mob instanceof Creeper || mob instanceof ZombifiedPiglin) {
                        nextType = level.f_46441_.m_188499_() ? EntityType.f_20510_ : EntityType.f_20520_;
                    } else {
                        // Any other Mob, including one already produced from candidateMobs, gets a
                        // uniform pick from the array, which can be its own type.
                        nextType = candidateMobs[level.f_46441_.m_188503_(candidateMobs.length)];
                    }

                    Entity newEntity = nextType.m_20615_(level);
                    // When creation fails, the old mob stays in place, because removal happens
                    // only inside this branch.
                    if (newEntity != null) {
                        // Copying the yaw and pitch as well as the position lets the replacement
                        // face the way the old mob did.
                        newEntity.m_7678_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_146908_(), mob.m_146909_());
                        
                        // Fancy transformation effect
                        level.m_8767_(ParticleTypes.f_123813_, mob.m_20185_(), mob.m_20186_() + 0.5, mob.m_20189_(), 5, 0.2, 0.2, 0.2, 0.0);
                        // Both particle bursts read the old mob's coordinates, so they must run
                        // before it is removed. They send 5 and 20 particles at 0.5 above its y.
                        level.m_8767_(ParticleTypes.f_123760_, mob.m_20185_(), mob.m_20186_() + 0.5, mob.m_20189_(), 20, 0.4, 0.4, 0.4, 0.1);
                        
                        // Removal does not alter nearbyMobs, which was filled before the loop
                        // began, so the iteration continues over every mob found.
                        mob.m_146870_();
                        level.m_7967_(newEntity);
                    }
                }
            }
            // The sound runs once per player after either branch, whether mobs were transformed or
            // spawned.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12616_, SoundSource.PLAYERS, 1.2f, 1.2f);
        }
    }
}
