/*
 * Fixed set of event categories, each with a readable label; the custom config screen shows one
 * toggle per constant using that label.
 */
package com.zentanix.events.api;

public enum ChaosCategory {
    PLAYER("Player Events"),
    MOB("Mob Events"),
    WORLD("World Events"),
    WEATHER("Weather Events"),
    BLOCK("Block Events"),
    GRAVITY("Gravity Events"),
    FUNNY("Funny Events"),
    DANGEROUS("Dangerous Events");

    private final String displayName;

    ChaosCategory(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
