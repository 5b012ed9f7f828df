// Stand-in for Minecraft's LargeFireball (stubs/: not the game): kept where it is put; nothing moves.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class LargeFireball extends Entity {
    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int explosionPower) {
        this(null, level);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        m_20334_(dx, dy, dz);
    }
}
