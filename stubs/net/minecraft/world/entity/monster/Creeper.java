// Stand-in for Minecraft's Creeper (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Creeper extends Mob {
    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public boolean powered;

    /** thunderHit: lightning charges the creeper */
    public void m_8038_(ServerLevel level, LightningBolt bolt) { this.powered = true; }
}
