// Stand-in for Minecraft's MushroomCow (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class MushroomCow extends Mob {
    public MushroomCow(EntityType<? extends MushroomCow> type, Level level) {
        super(type, level);
    }

    public MushroomType variant = MushroomType.RED;

    /** setVariant */
    public void m_28464_(MushroomType variant) { this.variant = variant; }

    public enum MushroomType {
        RED, BROWN
    }
}
