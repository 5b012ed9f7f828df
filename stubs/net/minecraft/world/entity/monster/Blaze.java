// Stand-in for Minecraft's Blaze (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
    public Blaze(EntityType<? extends Blaze> type, Level level) {
        super(type, level);
    }
}
