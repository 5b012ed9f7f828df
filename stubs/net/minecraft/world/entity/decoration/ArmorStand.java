// Stand-in for Minecraft's ArmorStand (stubs/: not the game): kept where it is put; no AI.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    public boolean showArms;

    /** setShowArms */
    public void m_31675_(boolean show) { this.showArms = show; }
}
