package com.zentanix.events.api;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * Base for every chaos event. Identity, classification and timing are fixed at construction.
 * Subclasses must supply onStart and may override onTick, onEnd and canTrigger.
 */
public abstract class AbstractChaosEvent {
    private final ResourceLocation id;
    private final String name;
    private final String description;
    private final ChaosCategory category;
    private final DangerLevel dangerLevel;
    private final EventRarity rarity;
    private final RewardLevel rewardLevel;
    
    /** Events with a positive duration are persistent */
    private final int durationTicks;
    private final int cooldownTicks;

    public AbstractChaosEvent(ResourceLocation id, String name, String description,
                              ChaosCategory category, DangerLevel dangerLevel,
                              EventRarity rarity, RewardLevel rewardLevel,
                              int durationTicks, int cooldownTicks) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.category = category;
        this.dangerLevel = dangerLevel;
        this.rarity = rarity;
        this.rewardLevel = rewardLevel;
        this.durationTicks = durationTicks;
        this.cooldownTicks = cooldownTicks;
    }

    public ResourceLocation getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ChaosCategory getCategory() {
        return category;
    }

    public DangerLevel getDangerLevel() {
        return dangerLevel;
    }

    public EventRarity getRarity() {
        return rarity;
    }

    public RewardLevel getRewardLevel() {
        return rewardLevel;
    }

    public int getDurationTicks() {
        return durationTicks;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    /**
     * Only a strictly positive duration counts, so zero or a negative value makes the event
     * non-persistent.
     */
    public boolean isPersistent() {
        return durationTicks > 0;
    }

    /**
     * Check if the event can be executed under current server state.
     * Can be overridden by concrete events to implement safety checks.
     */
    public boolean canTrigger(ServerLevel level, List<ServerPlayer> onlinePlayers) {
        // An empty player list refuses the trigger. Overrides that add checks should keep this
        // guard. A null list throws here.
        return !onlinePlayers.isEmpty();
    }

    /**
     * Executed when the event is triggered on the server.
     */
    public abstract void onStart(ServerLevel level, List<ServerPlayer> affectedPlayers);

    /**
     * Executed every server tick while the event is active.
     */
    public void onTick(ServerLevel level, List<ServerPlayer> affectedPlayers, int ticksRemaining) {
        // Default empty
    }

    /**
     * Executed when the event is finished or stopped.
     */
    public void onEnd(ServerLevel level, List<ServerPlayer> affectedPlayers) {
        // Default empty
    }

    /**
     * Helper to format the event name with colors.
     */
    public Component getFormattedAnnouncement() {
        // The rarity colour is applied before the tag and the danger colour just before the name,
        // so the two parts are coloured separately. Example: a rare event named Storm reads
        // "[Rare] Storm".
        return Component.m_237113_(rarity.getColorCode() + "[" + rarity.getDisplayName() + "] " + dangerLevel.getColorCode() + getName());
    }
}
