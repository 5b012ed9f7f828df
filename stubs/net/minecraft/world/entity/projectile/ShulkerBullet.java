// Stand-in for Minecraft's ShulkerBullet (stubs/: not the game): kept where it is put; nothing moves.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ShulkerBullet extends Entity {
    public ShulkerBullet(EntityType<? extends ShulkerBullet> type, Level level) {
        super(type, level);
    }

    public Entity target;

    public ShulkerBullet(Level level, LivingEntity owner, Entity target, Direction.Axis axis) {
        this(null, level);
        m_6034_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
        this.target = target;
    }
}
