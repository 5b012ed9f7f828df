// Stand-in for Minecraft's AbstractHorse (stubs/: not the game): a horse kind that can be tamed.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Mob {
    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public boolean tamed;

    /** setTamed */
    public void m_30651_(boolean tamed) { this.tamed = tamed; }
}
