// Stand-in for Minecraft's Mob (stubs/: not the game): a living entity that can hold a target; no AI.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /** setTarget */
    public void m_6710_(LivingEntity target) { this.target = target; }
}
