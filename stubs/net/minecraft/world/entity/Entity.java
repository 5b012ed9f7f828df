// Stand-in for Minecraft's Entity (stubs/: not the game): position, rotation, motion, name, fire,
// frost and riding are kept; nothing moves on its own.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public final EntityType<?> type;
    protected final Level level;
    protected double x, y, z;
    protected float yRot, xRot;
    protected Vec3 motion = Vec3.ZERO;
    public Component customName;
    public boolean customNameVisible;
    public boolean invisible;
    public boolean inPowderSnow;
    public int fireTicks;
    public int frozenTicks;
    public Entity vehicle;
    /** hurtMarked: the motion was changed and must be sent to the client */
    public boolean f_19864_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** level */
    public Level m_9236_() { return level; }

    /** blockPosition */
    public BlockPos m_20183_() { return new BlockPos(m_146903_(), m_146904_(), m_146907_()); }
    /** getX */
    public double m_20185_() { return x; }
    /** getY */
    public double m_20186_() { return y; }
    /** getZ */
    public double m_20189_() { return z; }
    /** getBlockX */
    public int m_146903_() { return (int) Math.floor(x); }
    /** getBlockY */
    public int m_146904_() { return (int) Math.floor(y); }
    /** getBlockZ */
    public int m_146907_() { return (int) Math.floor(z); }
    /** getYRot */
    public float m_146908_() { return yRot; }
    /** getXRot */
    public float m_146909_() { return xRot; }
    /** getDirection: the horizontal direction faced */
    public Direction m_6350_() { return Direction.fromYRot(yRot); }

    /** getLookAngle */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** moveTo(x, y, z, yaw, pitch) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** moveTo(x, y, z) */
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    /** getDeltaMovement */
    public Vec3 m_20184_() { return motion; }
    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /** getBoundingBox: a block-wide box, two high */
    public AABB m_20191_() { return new AABB(x - 0.5, y, z - 0.5, x + 0.5, y + 2, z + 0.5); }

    /** setCustomName */
    public void m_6593_(Component name) { this.customName = name; }
    /** setCustomNameVisible */
    public void m_20340_(boolean visible) { this.customNameVisible = visible; }
    /** setInvisible */
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    /** setIsInPowderSnow */
    public void m_146924_(boolean in) { this.inPowderSnow = in; }
    /** setSecondsOnFire */
    public void m_20254_(int seconds) { this.fireTicks = Math.max(fireTicks, seconds * 20); }
    /** setTicksFrozen */
    public void m_146917_(int ticks) { this.frozenTicks = ticks; }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    /** discard: removed from the level */
    public void m_146870_() { level.entities.remove(this); }

    /** hurt */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /** getServer */
    public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.m_7654_() : null; }

    /** hasPermissions */
    public boolean m_20310_(int level) { return false; }
}
