// Stand-in for Minecraft's Level (stubs/: not the game): a flat world of stone below y = 64 and air
// above, the blocks set since, its entities, time and weather. Sounds, particles and explosions are
// only counted.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.HashMap;
import java.util.function.Predicate;

public abstract class Level implements BlockGetter {
    public static final int MAX_Y = 320;
    public static final int MIN_Y = -64;
    /** random */
    public final RandomSource f_46441_ = RandomSource.create();
    public final Map<BlockPos, BlockState> changedBlocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final Map<String, Integer> sounds = new TreeMap<>();
    public final Map<String, Integer> particles = new TreeMap<>();
    public long gameTime;
    public long dayTime;
    public boolean raining;
    public boolean thundering;

    public abstract List<? extends Player> players();

    /** The flat world's block at that height. */
    public static BlockState flat(int y) {
        return (y < 64 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
    }

    /** getBlockState */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = changedBlocks.get(pos);
        return state != null ? state : flat(pos.m_123342_());
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (flat(pos.m_123342_()) == state) changedBlocks.remove(pos);
        else changedBlocks.put(pos, state);
        // Always true, where the game's setBlock returns false outside the build height and
        // updates neighbours.
        return true;
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        // Adds even an already listed entity, where the game returns false for an entity whose
        // UUID is loaded.
        entities.add(entity);
        return true;
    }

    /** playSound */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.merge(sound.id, 1, Integer::sum);
    }

    public int addParticles(ParticleOptions type, int count) {
        particles.merge(type.toString(), count, Integer::sum);
        return count;
    }

    /** getGameTime */
    public long m_46467_() { return gameTime; }
    /** getDayTime */
    public long m_46468_() { return dayTime; }
    /** isDay: the first half of the 24000-tick day */
    public boolean m_46461_() { return dayTime % 24000L < 12000L; }

    /** canSeeSky: nothing but air above the position */
    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_() + 1; y < MAX_Y; y++) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return false;
        }
        return true;
    }

    /** getHeightmapPos: the first air cell above the column's top block */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // Ignores the heightmap type, which in the game decides whether leaves and non-blocking
        // blocks count.
        int y = MAX_Y - 1;
        while (y > MIN_Y && m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) y--;
        return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
    }

    /** explode: recorded, nothing is broken */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(x, y, z, radius);
        explosions.add(explosion);
        return explosion;
    }

    /** damageSources */
    public DamageSources m_269111_() { return new DamageSources(); }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        List<Entity> all = new ArrayList<>(entities);
        all.addAll(players());
        for (Entity entity : all) {
            // Tests the entity's position point, max edges excluded, where the game keeps entities
            // whose bounding box intersects the box.
            if (type.isInstance(entity) && area.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, e -> true);
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
