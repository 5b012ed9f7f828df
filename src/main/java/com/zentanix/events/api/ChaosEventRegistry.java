/*
 * Global static registry of chaos events keyed by id, offering lookup by id, a read-only view of
 * every event and a filter by category.
 */
package com.zentanix.events.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ChaosEventRegistry {
    /**
     * Iteration follows registration order; registering another event under an existing id
     * replaces the value but keeps the original position.
     */
    private static final Map<ResourceLocation, AbstractChaosEvent> EVENTS = new LinkedHashMap<>();

    public static synchronized void register(AbstractChaosEvent event) {
        EVENTS.put(event.getId(), event);
    }

    public static AbstractChaosEvent get(ResourceLocation id) {
        return EVENTS.get(id);
    }

    public static Collection<AbstractChaosEvent> getAllEvents() {
        return Collections.unmodifiableCollection(EVENTS.values());
    }

    /**
     * Returns a fresh list the caller may change; an unmatched category gives an empty list.
     */
    public static List<AbstractChaosEvent> getEventsByCategory(ChaosCategory category) {
        List<AbstractChaosEvent> list = new ArrayList<>();
        for (AbstractChaosEvent event : EVENTS.values()) {
            if (event.getCategory() == category) {
                list.add(event);
            }
        }
        return list;
    }
}
