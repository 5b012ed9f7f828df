/*
 * Rarity tiers, each with a selection weight, a label and a formatting-code prefix that the event
 * announcement puts before the name.
 */
package com.zentanix.events.api;

public enum EventRarity {
    /**
     * Weights fall from 100 for COMMON to 3 for LEGENDARY.
     */
    COMMON(100, "Common", "§f"),
    UNCOMMON(50, "Uncommon", "§a"),
    RARE(25, "Rare", "§9"),
    EPIC(10, "Epic", "§5"),
    LEGENDARY(3, "Legendary", "§6§l");

    private final int weight;
    private final String displayName;
    private final String colorCode;

    EventRarity(int weight, String displayName, String colorCode) {
        this.weight = weight;
        this.displayName = displayName;
        this.colorCode = colorCode;
    }

    public int getWeight() {
        return weight;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColorCode() {
        return colorCode;
    }
}
