/*
 * Carries world chaos settings from a client to the server: difficulty, event interval, danger
 * cap, reward level and per-category on/off flags. When the message arrives, the server checks the
 * sender. Only if that check passes does it write each value into the level's saved data, restart
 * the event timer and send a confirmation message. The encoder and decoder must agree on order:
 * difficulty, interval, danger cap, reward level, then a count followed by that many category/flag
 * pairs.
 */
package com.zentanix.events.network;

import com.zentanix.events.api.ChaosCategory;
import com.zentanix.events.api.ChaosDifficulty;
import com.zentanix.events.api.DangerLevel;
import com.zentanix.events.api.RewardLevel;
import com.zentanix.events.data.ChaosWorldSavedData;
import com.zentanix.events.manager.ChaosEventManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class UpdateChaosSettingsPacket {
    private final ChaosDifficulty difficulty;
    private final int intervalSeconds;
    private final DangerLevel maxDanger;
    private final RewardLevel rewardLevel;
    /**
     * The server changes only the categories present in this map, and absent ones keep their saved
     * state.
     */
    private final Map<ChaosCategory, Boolean> categories;

    public UpdateChaosSettingsPacket(ChaosDifficulty difficulty, int intervalSeconds, DangerLevel maxDanger, RewardLevel rewardLevel, Map<ChaosCategory, Boolean> categories) {
        this.difficulty = difficulty;
        this.intervalSeconds = intervalSeconds;
        this.maxDanger = maxDanger;
        this.rewardLevel = rewardLevel;
        this.categories = categories;
    }

    public UpdateChaosSettingsPacket(FriendlyByteBuf buf) {
        this.difficulty = buf.m_130066_(ChaosDifficulty.class);
        this.intervalSeconds = buf.readInt();
        this.maxDanger = buf.m_130066_(DangerLevel.class);
        this.rewardLevel = buf.m_130066_(RewardLevel.class);
        // If the same category arrives twice, the EnumMap keeps the later flag and drops the
        // earlier one.
        this.categories = new EnumMap<>(ChaosCategory.class);
        // The count comes before the pairs. For example, a size of 2 means two category/flag pairs
        // follow, which is four reads in total.
        int size = buf.readInt();
        for (int i = 0; i < size; i++) {
            ChaosCategory cat = buf.m_130066_(ChaosCategory.class);
            boolean enabled = buf.readBoolean();
            this.categories.put(cat, enabled);
        }
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130068_(difficulty);
        buf.writeInt(intervalSeconds);
        buf.m_130068_(maxDanger);
        buf.m_130068_(rewardLevel);
        // The entry count is written first so that the decoder knows how many pairs to read back.
        buf.writeInt(categories.size());
        for (Map.Entry<ChaosCategory, Boolean> e : categories.entrySet()) {
            buf.m_130068_(e.getKey());
            buf.writeBoolean(e.getValue());
        }
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            // getSender is null when the message did not come from a player connection, and in
            // that case the queued work does nothing.
            ServerPlayer player = ctx.getSender();
            if (player != null) {
                // Every write below depends on this check. A sender who fails it gets no change
                // and no confirmation message.
                boolean isOwnerOrOp = player.m_20194_().m_7779_(player.m_36316_()) || player.m_20310_(2);

                if (isOwnerOrOp) {
                    ServerLevel level = player.m_284548_();
                    ChaosWorldSavedData data = ChaosWorldSavedData.get(level);
                    
                    data.setConfigured(true);
                    data.setDifficulty(difficulty);
                    data.setEventIntervalSeconds(intervalSeconds);
                    data.setCustomMaxDanger(maxDanger);
                    data.setCustomRewardLevel(rewardLevel);
                    // Entries are applied one by one, so each listed category is set to its sent
                    // flag.
                    for (Map.Entry<ChaosCategory, Boolean> entry : categories.entrySet()) {
                        data.setCategoryEnabled(entry.getKey(), entry.getValue());
                    }

                    // Restart the event timer so the new interval applies
                    ChaosEventManager.get().resetTimer(level);

                    // The message includes the difficulty's display name and the interval. For
                    // example, an interval of 300 appears as "(Interval: 300s)".
                    Component msg = Component.m_237113_("§6§l[CHAOS] §eDifficulty updated to: §a§l" + difficulty.getDisplayName() + " §7(Interval: " + intervalSeconds + "s)");
                    player.m_20194_().m_6846_().m_240416_(msg, false);
                }
            }
        });
        return true;
    }
}
