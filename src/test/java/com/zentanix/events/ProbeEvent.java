package com.zentanix.events;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosEventRegistry;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.EventRarity;
import com.zentanix.events.api.RewardLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * A test event, registered through ChaosEventRegistry as another mod would. It counts how often the
 * manager asks, starts, ticks and ends it.
 */
class ProbeEvent extends AbstractChaosEvent {
    final boolean triggerable;
    int asked;
    int started;
    int ticks;
    int ended;
    List<ServerPlayer> startedWith;

    ProbeEvent(ResourceLocation id, ChaosCategory category, DangerLevel danger, EventRarity rarity, RewardLevel reward,
               int durationTicks, int cooldownTicks, boolean triggerable) {
        super(id, "Probe", "A test event", category, danger, rarity, reward, durationTicks, cooldownTicks);
        this.triggerable = triggerable;
    }

    /** A probe that never triggers, under that id. */
    static ProbeEvent idle(ResourceLocation id) {
        return new ProbeEvent(id, ChaosCategory.PLAYER, DangerLevel.HARMLESS, EventRarity.COMMON, RewardLevel.NONE, 0, 0, false);
    }

    /** A triggerable probe under a new id. */
    static ProbeEvent triggerable(String path, EventRarity rarity, int durationTicks, int cooldownTicks) {
        return new ProbeEvent(new ResourceLocation("probe", path), ChaosCategory.PLAYER, DangerLevel.HARMLESS, rarity,
                RewardLevel.NONE, durationTicks, cooldownTicks, true);
    }

    /** Puts a probe made from its index and id in place of every registered event. */
    static List<ProbeEvent> replaceAll(BiFunction<Integer, ResourceLocation, ProbeEvent> maker) {
        List<ProbeEvent> probes = new ArrayList<>();
        for (AbstractChaosEvent event : List.copyOf(ChaosEventRegistry.getAllEvents())) {
            ProbeEvent probe = maker.apply(probes.size(), event.getId());
            ChaosEventRegistry.register(probe);
            probes.add(probe);
        }
        return probes;
    }

    /** Leaves only these probes able to trigger. */
    static void installOnly(ProbeEvent... probes) {
        replaceAll((i, id) -> idle(id));
        for (ProbeEvent probe : probes) {
            ChaosEventRegistry.register(probe);
        }
    }

    @Override
    public boolean canTrigger(ServerLevel level, List<ServerPlayer> onlinePlayers) {
        asked++;
        return triggerable && super.canTrigger(level, onlinePlayers);
    }

    @Override
    public void onStart(ServerLevel level, List<ServerPlayer> affectedPlayers) {
        started++;
        startedWith = List.copyOf(affectedPlayers);
    }

    @Override
    public void onTick(ServerLevel level, List<ServerPlayer> affectedPlayers, int ticksRemaining) {
        ticks++;
    }

    @Override
    public void onEnd(ServerLevel level, List<ServerPlayer> affectedPlayers) {
        ended++;
    }
}
