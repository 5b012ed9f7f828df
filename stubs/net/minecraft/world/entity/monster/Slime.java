// Stand-in for Minecraft's Slime (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
    public Slime(EntityType<? extends Slime> type, Level level) {
        super(type, level);
    }

    public int size = 1;

    /** setSize */
    public void m_7839_(int size, boolean resetHealth) { this.size = size; }
}
