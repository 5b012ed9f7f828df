package com.zentanix.events.api;

/**
 * How dangerous an event is. Declaration order sets the cycle on the custom screen; getLevel runs
 * from 0 to 4 and is what the difficulty filters compare.
 */
public enum DangerLevel {
    HARMLESS(0, "Harmless", "§a"),
    EASY(1, "Easy", "§2"),
    NORMAL(2, "Normal", "§e"),
    HARD(3, "Hard", "§c"),
    DEADLY(4, "Deadly", "§4");

    private final int level;
    private final String displayName;
    private final String colorCode;

    DangerLevel(int level, String displayName, String colorCode) {
        this.level = level;
        this.displayName = displayName;
        this.colorCode = colorCode;
    }

    public int getLevel() {
        return level;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColorCode() {
        return colorCode;
    }
}
