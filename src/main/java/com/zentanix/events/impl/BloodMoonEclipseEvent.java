/*
 * Strengthens mobs near players for a limited time and keeps particles around each player while
 * the event runs. onStart sets the level's time value once. Then, for each player, it plays a
 * sound and gives three timed effects to every Mob in an area built around that player with 32.0.
 * onTick emits particles above each player on every call. Each effect lasts 240 ticks, the same as
 * the first number passed to the superclass.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class BloodMoonEclipseEvent extends AbstractChaosEvent {
    public BloodMoonEclipseEvent() {
        super(new ResourceLocation("randomchaosevents","blood_moon"), "Crimson Blood Moon",
                "The crimson eclipse empowers all hostile monsters with ferocious strength!", ChaosCategory.WORLD, DangerLevel.DEADLY, EventRarity.EPIC, RewardLevel.NONE, 240, 1200);
    }
    @Override public void onStart(ServerLevel level, List<ServerPlayer> players) {
        // Runs before the player loop, so it happens exactly once, even when the player list is
        // empty.
        level.m_8615_(18000L); // Midnight
        for (ServerPlayer player : players) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12554_, SoundSource.AMBIENT, 2.0f, 0.5f);
            
            AABB area = player.m_20191_().m_82400_(32.0);
            // Only Mob instances are gathered, so the players standing in the area receive none of
            // these effects.
            List<Mob> mobs = level.m_45976_(Mob.class, area);
            for (Mob mob : mobs) {
                // Amplifiers 2, 1 and 0 mean levels III, II and I. The flags make the effects
                // non-ambient and hide their particles, but keep the icon. A mob in range of
                // several players is given the set again for each of them.
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 240, 2, false, false, true));
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 240, 1, false, false, true));
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 240, 0, false, false, true));
            }
        }
    }
    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        for (ServerPlayer player : players) {
            // Runs for each player on every tick call. The particles are centred on the player's
            // horizontal position and placed 1.5 above the player's vertical coordinate.
            level.m_8767_(ParticleTypes.f_123784_, player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_(), 15, 1.0, 1.0, 1.0, 0.05);
        }
    }
}
