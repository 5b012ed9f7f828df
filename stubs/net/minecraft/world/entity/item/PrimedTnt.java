// Stand-in for Minecraft's PrimedTnt (stubs/: not the game): kept where it is put; nothing moves.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public int fuse = 80;

    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        this(null, level);
        m_6034_(x, y, z);
    }

    /** setFuse */
    public void m_32085_(int fuse) { this.fuse = fuse; }
}
