/*
 * Keeps one world's chaos settings: a configured flag, the difficulty, the event interval in
 * seconds, custom danger and reward levels, and an on/off flag for each ChaosCategory. get returns
 * the instance stored under DATA_NAME, using load to rebuild it from a tag, or the constructor
 * when no tag exists. m_7176_ writes every field to a tag, and load reads them back, falling back
 * to defaults for missing or unreadable values. Each setter changes its field and then calls
 * m_77762_.
 */
package com.zentanix.events.data;

import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.RewardLevel;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ChaosWorldSavedData extends SavedData {
    private static final String DATA_NAME = "randomchaosevents_data";

    private boolean configured = false;
    private ChaosDifficulty difficulty = ChaosDifficulty.NORMAL;
    /**
     * These starting values are also what load keeps when a key is absent or its enum name fails
     * to parse.
     */
    private int eventIntervalSeconds = 10;
    private DangerLevel customMaxDanger = DangerLevel.NORMAL;
    private RewardLevel customRewardLevel = RewardLevel.NORMAL;

    // Mapped to hold active toggles for each thematic category
    private final Map<ChaosCategory, Boolean> enabledCategories = new EnumMap<>(ChaosCategory.class);

    /**
     * Filling every constant with true means a new instance starts with all categories on. load
     * then overwrites only the categories whose key is present in the tag.
     */
    public ChaosWorldSavedData() {
        // Enable all categories by default initially
        for (ChaosCategory cat : ChaosCategory.values()) {
            enabledCategories.put(cat, true);
        }
    }

    public static ChaosWorldSavedData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_().m_164861_(
                ChaosWorldSavedData::load,
                ChaosWorldSavedData::new,
                DATA_NAME
        );
    }

    public static ChaosWorldSavedData load(CompoundTag tag) {
        ChaosWorldSavedData data = new ChaosWorldSavedData();
        // Configured is the only field read without a presence check.
        data.configured = tag.m_128471_("Configured");
        if (tag.m_128441_("Difficulty")) {
            try {
                // valueOf throws when the name matches no constant. The catch then sets NORMAL,
                // which is the same as the field's default.
                data.difficulty = ChaosDifficulty.valueOf(tag.m_128461_("Difficulty"));
            } catch (Exception ignored) {
                data.difficulty = ChaosDifficulty.NORMAL;
            }
        }
        if (tag.m_128441_("EventInterval")) {
            // A stored 2, 0 or negative value loads as 3. Values of 3 or more pass through
            // unchanged.
            data.eventIntervalSeconds = Math.max(3, tag.m_128451_("EventInterval")); // minimum 3 seconds
        }
        if (tag.m_128441_("CustomMaxDanger")) {
            try {
                // If parsing fails, the field keeps the NORMAL set at construction. The reward
                // level below behaves the same way.
                data.customMaxDanger = DangerLevel.valueOf(tag.m_128461_("CustomMaxDanger"));
            } catch (Exception ignored) {}
        }
        if (tag.m_128441_("CustomRewardLevel")) {
            try {
                data.customRewardLevel = RewardLevel.valueOf(tag.m_128461_("CustomRewardLevel"));
            } catch (Exception ignored) {}
        }

        // Each enum constant is looked up in the nested tag by its name(). Keys that match no
        // constant are ignored.
        CompoundTag catTag = tag.m_128469_("Categories");
        for (ChaosCategory cat : ChaosCategory.values()) {
            if (catTag.m_128441_(cat.name())) {
                data.enabledCategories.put(cat, catTag.m_128471_(cat.name()));
            }
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Every field is written on each call, so a tag produced here always holds each key that
        // load checks for.
        tag.m_128379_("Configured", configured);
        tag.m_128359_("Difficulty", difficulty.name());
        tag.m_128405_("EventInterval", eventIntervalSeconds);
        tag.m_128359_("CustomMaxDanger", customMaxDanger.name());
        tag.m_128359_("CustomRewardLevel", customRewardLevel.name());

        CompoundTag catTag = new CompoundTag();
        // Because the constructor filled every constant, the map holds one entry per category, and
        // each entry becomes one boolean stored under its enum name.
        for (Map.Entry<ChaosCategory, Boolean> entry : enabledCategories.entrySet()) {
            catTag.m_128379_(entry.getKey().name(), entry.getValue());
        }
        tag.m_128365_("Categories", catTag);
        return tag;
    }

    public boolean isConfigured() { return configured; }
    public void setConfigured(boolean configured) { this.configured = configured; this.m_77762_(); }

    public ChaosDifficulty getDifficulty() { return difficulty; }
    public void setDifficulty(ChaosDifficulty difficulty) { this.difficulty = difficulty; this.m_77762_(); }

    public int getEventIntervalSeconds() { return eventIntervalSeconds; }
    public void setEventIntervalSeconds(int eventIntervalSeconds) { this.eventIntervalSeconds = eventIntervalSeconds; this.m_77762_(); }

    public DangerLevel getCustomMaxDanger() { return customMaxDanger; }
    public void setCustomMaxDanger(DangerLevel customMaxDanger) { this.customMaxDanger = customMaxDanger; this.m_77762_(); }

    public RewardLevel getCustomRewardLevel() { return customRewardLevel; }
    public void setCustomRewardLevel(RewardLevel customRewardLevel) { this.customRewardLevel = customRewardLevel; this.m_77762_(); }

    /**
     * Returns true for any category that has no entry.
     */
    public boolean isCategoryEnabled(ChaosCategory category) { return enabledCategories.getOrDefault(category, true); }
    public void setCategoryEnabled(ChaosCategory category, boolean enabled) {
        // EnumMap.put throws NullPointerException for a null category, so m_77762_ is not reached
        // in that case.
        enabledCategories.put(category, enabled);
        this.m_77762_();
    }
}
