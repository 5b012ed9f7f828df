/*
 * Runs the chaos event cycle as one shared instance driven by serverTick. Each tick it ages timed
 * events and cooldowns, counts down to the next trigger, and every 5 ticks sends HUD state to all
 * clients. When the countdown runs out, triggerRandomEvent filters the registry by cooldown,
 * enabled category, difficulty and canTrigger, then picks one event by rarity weight. executeEvent
 * starts that event, records its duration and cooldown, updates the combo and HUD fields, and
 * shows an announcement and title. All of this state lives only in memory here; only the settings
 * come from ChaosWorldSavedData.
 */
package com.zentanix.events.manager;

import com.zentanix.events.api.AbstractChaosEvent;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.ChaosEventRegistry;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.data.ChaosWorldSavedData;
import com.zentanix.events.network.ChaosPacketHandler;
import com.zentanix.events.network.SyncChaosHudPacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

public class ChaosEventManager {
    /**
     * One instance holds all timers and maps. Every call path shares the same countdown, active
     * events and cooldowns, whichever ServerLevel is passed in.
     */
    private static final ChaosEventManager INSTANCE = new ChaosEventManager();

    // Time until the next event in ticks
    private int ticksUntilNextEvent = 20 * 10; 
    
    // Active persistent events Map<Event, RemainingTicks>
    private final Map<AbstractChaosEvent, Integer> activeEvents = new HashMap<>();
    
    // Cooldown tracking Map<Event, RemainingCooldownTicks>
    private final Map<AbstractChaosEvent, Integer> cooldowns = new HashMap<>();

    // Stats for HUD synchronization
    private String lastEventName = "None";
    private String lastRarityColor = "§f";
    private String lastDangerColor = "§a";
    /**
     * Counts events that fire fewer than 300 game ticks after the previous one, and resets to 1
     * otherwise.
     */
    private int comboCount = 0;
    /**
     * Starts at 0, so an event before game time 300 also counts as a continuation. Because
     * comboCount starts at 0, that still yields 1.
     */
    private long lastEventTriggerTime = 0;

    public static ChaosEventManager get() {
        return INSTANCE;
    }

    /**
     * Converts the saved interval from seconds to ticks at 20 per second, so 10 seconds becomes
     * 200.
     */
    public void resetTimer(ServerLevel level) {
        ChaosWorldSavedData data = ChaosWorldSavedData.get(level);
        this.ticksUntilNextEvent = data.getEventIntervalSeconds() * 20;
    }

    /**
     * The order matters: a newly triggered event is added to the maps after the aging loops, so
     * its first decrement happens on the next call.
     */
    public void serverTick(ServerLevel level) {
        // Run only if server has players
        List<ServerPlayer> players = level.m_7654_().m_6846_().m_11314_();
        // With no players, nothing counts down. Active events, cooldowns and the trigger timer all
        // freeze until someone is online.
        if (players.isEmpty()) {
            return;
        }

        ChaosWorldSavedData data = ChaosWorldSavedData.get(level);

        // First boot: apply default settings
        if (!data.isConfigured()) {
            // On first run the defaults are saved and the timer is reset to 10 * 20 = 200 ticks.
            data.setConfigured(true);
            data.setDifficulty(ChaosDifficulty.NORMAL);
            data.setEventIntervalSeconds(10);
            resetTimer(level);
        }

        // Update active persistent events
        Iterator<Map.Entry<AbstractChaosEvent, Integer>> it = activeEvents.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<AbstractChaosEvent, Integer> entry = it.next();
            AbstractChaosEvent event = entry.getKey();
            int remaining = entry.getValue() - 1;

            // An event stored with duration 1 ends on the first call after it starts, so onTick
            // never sees a remaining value of 0.
            if (remaining <= 0) {
                event.onEnd(level, players);
                // Removing through the iterator, not the map, avoids a concurrent modification
                // error while walking the HashMap.
                it.remove();
            } else {
                event.onTick(level, players, remaining);
                entry.setValue(remaining);
            }
        }

        // Update cooldowns
        Iterator<Map.Entry<AbstractChaosEvent, Integer>> cdIt = cooldowns.entrySet().iterator();
        while (cdIt.hasNext()) {
            Map.Entry<AbstractChaosEvent, Integer> entry = cdIt.next();
            int remaining = entry.getValue() - 1;
            // A cooldown of 1000 is removed on the 1000th call after the event. That happens
            // before the trigger check on the same call, so the event can be chosen again right
            // then.
            if (remaining <= 0) {
                cdIt.remove();
            } else {
                entry.setValue(remaining);
            }
        }

        // Decrement main timer
        this.ticksUntilNextEvent--;

        // Trigger a random event when timer reaches zero
        if (ticksUntilNextEvent <= 0) {
            triggerRandomEvent(level, players, data);
            // The timer reloads from the saved interval after every attempt, even one where
            // triggerRandomEvent found nothing eligible and returned early.
            this.ticksUntilNextEvent = data.getEventIntervalSeconds() * 20;
        }

        // Sync HUD data every 5 ticks
        if (level.m_46467_() % 5 == 0) {
            float secondsRemaining = ticksUntilNextEvent / 20.0f;
            ChaosPacketHandler.CHANNEL.send(PacketDistributor.ALL.noArg(), 
                    new SyncChaosHudPacket(secondsRemaining, lastEventName, lastRarityColor, lastDangerColor, comboCount));
        }
    }

    /**
     * An event must pass every filter in turn: cooldown, category, difficulty, and finally
     * canTrigger, which runs only after the other filters. Each survivor adds its rarity weight to
     * the total.
     */
    public void triggerRandomEvent(ServerLevel level, List<ServerPlayer> players, ChaosWorldSavedData data) {
        // Construct candidates list taking into account world settings filters
        List<AbstractChaosEvent> eligible = new ArrayList<>();
        int totalWeight = 0;

        for (AbstractChaosEvent event : ChaosEventRegistry.getAllEvents()) {
            if (cooldowns.containsKey(event)) {
                continue; // Still on cooldown
            }

            // Filter by category setting
            if (!data.isCategoryEnabled(event.getCategory())) {
                continue;
            }

            // Filter by difficulty boundaries
            if (data.getDifficulty() == ChaosDifficulty.EASY) {
                if (event.getDangerLevel().getLevel() > DangerLevel.EASY.getLevel()) continue;
                if (event.getRewardLevel().getLevel() > RewardLevel.LOW.getLevel()) continue;
            } else if (data.getDifficulty() == ChaosDifficulty.NORMAL) {
                if (event.getDangerLevel().getLevel() > DangerLevel.NORMAL.getLevel()) continue;
                if (event.getRewardLevel() == RewardLevel.OP) continue;
            } else if (data.getDifficulty() == ChaosDifficulty.HARD) {
                // Hard allows everything
            } else if (data.getDifficulty() == ChaosDifficulty.PROGRESSIVE) {
                long dayTime = level.m_46468_();
                // The whole-day count drives the cap. For example, a day time of 50000 gives day
                // 2, which allows danger up to NORMAL. From day 6 on there is no cap.
                long currentDay = dayTime / 24000L;
                
                if (currentDay < 1) {
                    if (event.getDangerLevel().getLevel() > DangerLevel.EASY.getLevel()) continue;
                } else if (currentDay < 3) {
                    if (event.getDangerLevel().getLevel() > DangerLevel.NORMAL.getLevel()) continue;
                } else if (currentDay < 6) {
                    if (event.getDangerLevel().getLevel() > DangerLevel.HARD.getLevel()) continue;
                }
            } else if (data.getDifficulty() == ChaosDifficulty.CUSTOM) {
                if (event.getDangerLevel().getLevel() > data.getCustomMaxDanger().getLevel()) continue;
                if (event.getRewardLevel().getLevel() > data.getCustomRewardLevel().getLevel()) continue;
            }

            if (event.canTrigger(level, players)) {
                eligible.add(event);
                totalWeight += event.getRarity().getWeight();
            }
        }

        // The weight check also stops the draw when every eligible rarity has weight 0.
        if (eligible.isEmpty() || totalWeight <= 0) {
            return;
        }

        // Choose random event from weighted list
        int randomWeight = level.f_46441_.m_188503_(totalWeight);
        int currentWeight = 0;
        // This is only a starting value. It is replaced by the first event whose running total
        // exceeds the draw.
        AbstractChaosEvent chosen = eligible.get(0);

        for (AbstractChaosEvent event : eligible) {
            currentWeight += event.getRarity().getWeight();
            if (randomWeight < currentWeight) {
                chosen = event;
                break;
            }
        }

        // Execute event
        executeEvent(level, players, chosen);
    }

    /**
     * Because this method is public, callers can start an event directly and skip every filter and
     * the cooldown check. onStart runs before any bookkeeping.
     */
    public void executeEvent(ServerLevel level, List<ServerPlayer> players, AbstractChaosEvent event) {
        event.onStart(level, players);

        // Track persistent events
        if (event.isPersistent()) {
            // The map is keyed by the event object. Running the same event again while it is
            // active overwrites its remaining ticks, which restarts its duration instead of
            // stacking a second entry.
            activeEvents.put(event, event.getDurationTicks());
        }

        // Add to cooldown list
        if (event.getCooldownTicks() > 0) {
            cooldowns.put(event, event.getCooldownTicks());
        }

        // Track combo count
        long currentTime = level.m_46467_();
        // The gap is measured in game time, and 300 ticks is 15 seconds. For example, a previous
        // event at 1000 and a new one at 1200 gives a gap of 200, so the combo goes up.
        if (currentTime - lastEventTriggerTime < 300) { // Within 15 seconds
            comboCount++;
        } else {
            comboCount = 1;
        }
        lastEventTriggerTime = currentTime;

        // Update last event status for HUD
        lastEventName = event.getName();
        lastRarityColor = event.getRarity().getColorCode();
        lastDangerColor = event.getDangerLevel().getColorCode();

        // Broadcast announcement to all players
        Component announcement;
        // The COMBO suffix appears only from the second chained event on. A lone event gets the
        // plain announcement.
        if (comboCount >= 2) {
            announcement = Component.m_237113_("§6§l[CHAOS EVENT] " + event.getRarity().getColorCode() + "[" + event.getRarity().getDisplayName() + "] " + event.getDangerLevel().getColorCode() + event.getName() + " §e§l(COMBO x" + comboCount + "!)");
        } else {
            announcement = Component.m_237113_("§6§l[CHAOS EVENT] " + event.getRarity().getColorCode() + "[" + event.getRarity().getDisplayName() + "] " + event.getDangerLevel().getColorCode() + event.getName());
        }
        // The chat broadcast goes through the player list once, separately from the per-player
        // title packets below.
        level.m_7654_().m_6846_().m_240416_(announcement, false);

        // Send Title overlay to active players
        for (ServerPlayer player : players) {
            // The animation packet is sent before the text packets so the 5-tick fade-in, 30-tick
            // stay and 10-tick fade-out apply to this title.
            player.f_8906_.m_9829_(new ClientboundSetTitlesAnimationPacket(5, 30, 10));
            player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_(event.getDangerLevel().getColorCode() + event.getName())));
            player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(Component.m_237113_(event.getRarity().getColorCode() + "[" + event.getRarity().getDisplayName() + "] §7" + event.getDescription())));
        }
    }
}
