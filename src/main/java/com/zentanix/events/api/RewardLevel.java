package com.zentanix.events.api;

/**
 * How much an event gives. Declaration order sets the cycle on the custom screen; getLevel runs
 * from 0 to 4 and is what the difficulty filters compare.
 */
public enum RewardLevel {
    NONE(0, "None"),
    LOW(1, "Low"),
    NORMAL(2, "Normal"),
    HIGH(3, "High"),
    OP(4, "OP");

    private final int level;
    private final String displayName;

    RewardLevel(int level, String displayName) {
        this.level = level;
        this.displayName = displayName;
    }

    public int getLevel() {
        return level;
    }

    public String getDisplayName() {
        return displayName;
    }
}
