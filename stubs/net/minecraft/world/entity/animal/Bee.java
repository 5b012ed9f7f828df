// Stand-in for Minecraft's Bee (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Bee extends Mob {
    public Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
    }

    public int angerTime;

    /** setRemainingPersistentAngerTime */
    public void m_7870_(int ticks) { this.angerTime = ticks; }
}
