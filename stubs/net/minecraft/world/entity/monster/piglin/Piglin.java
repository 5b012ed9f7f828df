// Stand-in for Minecraft's Piglin (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Piglin extends Mob {
    public Piglin(EntityType<? extends Piglin> type, Level level) {
        super(type, level);
    }

    public boolean immuneToZombification;

    /** setImmuneToZombification */
    public void m_34670_(boolean immune) { this.immuneToZombification = immune; }
}
