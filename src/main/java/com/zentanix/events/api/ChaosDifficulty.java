/*
 * Difficulty presets, each pairing a label and a one-line description with a danger ceiling and a
 * flag for deadly events; the preset and custom screens send one of these constants to the server.
 */
package com.zentanix.events.api;

public enum ChaosDifficulty {
    EASY("Easy", "Safe chaos & gentle fun", 1, false),
    NORMAL("Normal", "Balanced chaos & medium rewards", 2, false),
    HARD("Hard", "Dangerous disasters & epic rewards", 4, true),
    PROGRESSIVE("Progressive", "Scales with time (Easy -> Normal -> Hard -> Deadly)", 4, true),
    CUSTOM("Custom", "Configured by your custom rules", 4, true);

    private final String displayName;
    private final String description;
    /**
     * Danger ceiling as a plain int: 1 for EASY, 2 for NORMAL and 4 for the other three presets.
     */
    private final int maxAllowedDanger;
    private final boolean allowDeadly;

    ChaosDifficulty(String displayName, String description, int maxAllowedDanger, boolean allowDeadly) {
        this.displayName = displayName;
        this.description = description;
        this.maxAllowedDanger = maxAllowedDanger;
        this.allowDeadly = allowDeadly;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public int getMaxAllowedDanger() {
        return maxAllowedDanger;
    }

    public boolean isAllowDeadly() {
        return allowDeadly;
    }
}
