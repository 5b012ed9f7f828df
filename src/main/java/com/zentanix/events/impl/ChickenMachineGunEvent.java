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
import net.minecraft.world.phys.Vec3;

/**
 * CHICKEN MACHINE GUN EVENT
 * =========================
 *
 * Mechanic: Fires chickens out of the player's view vector. Driven by
 * `onTick` at a 5-tick (1/4 second) interval, so it feels fast while
 * being purely visual.
 */
public class ChickenMachineGunEvent extends AbstractChaosEvent {

    public ChickenMachineGunEvent() {
        super(
            new ResourceLocation("randomchaosevents", "chicken_machine_gun"),
            "Poultry Gatling Overdrive",
            "Fires rapid-burst flying chickens directly from your look vector!",
            ChaosCategory.FUNNY,
            DangerLevel.HARMLESS,
            EventRarity.RARE,
            RewardLevel.NONE,
            100,
            600
        );
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> players) {
        for (ServerPlayer p : players) {
            // Ready up sound
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11752_,
                SoundSource.PLAYERS, 2.0f, 1.5f);
        }
    }

    /**
     * Fires whenever ticksRemaining is a multiple of 5, so volleys follow the countdown value
     * rather than ticks since start, and a value of 0 also fires.
     */
    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> players, int ticksRemaining) {
        // Fire one chicken per player every 5 ticks (0.25 seconds)
        if (ticksRemaining % 5 == 0) {
            // Each player gets their own chicken per volley; an empty list fires nothing.
            for (ServerPlayer p : players) {
                Chicken chicken = EntityType.f_20555_.m_20615_(level);
                // A null entity skips both the spawn and the shot sound for that player this
                // volley.
                if (chicken != null) {
                    // Example: a look vector of (0, 0, 1) places the chicken 1 block ahead and 1.2
                    // above the player's position, moving at (0, 0, 1.2).
                    Vec3 look = p.m_20154_();
                    
                    // Spawn at eye level offset
                    chicken.m_7678_(
                        p.m_20185_() + look.f_82479_,
                        p.m_20186_() + 1.2 + look.f_82480_,
                        p.m_20189_() + look.f_82481_,
                        p.m_146908_(),
                        p.m_146909_()
                    );
                    
                    // Accelerate forward along the look vector
                    chicken.m_20256_(look.m_82490_(1.2));
                    level.m_7967_(chicken);

                    // Rapid fire firing sounds
                    level.m_5594_(null, p.m_20183_(), SoundEvents.f_11750_,
                        SoundSource.PLAYERS, 1.0f, 1.8f);
                }
            }
        }
    }
}
