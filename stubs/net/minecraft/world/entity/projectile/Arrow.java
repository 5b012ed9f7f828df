// Stand-in for Minecraft's Arrow (stubs/: not the game): kept where it is put; nothing moves.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, double x, double y, double z) {
        this(null, level);
        m_6034_(x, y, z);
    }
}
