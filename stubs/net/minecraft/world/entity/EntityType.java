// Stand-in for Minecraft's EntityType (stubs/: not the game): each constant creates the entity class
// that its callers assign it to. Generated from the mod's uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;

/**
 * Holds only an id and a factory, while Minecraft's EntityType also carries a mob category, a
 * size, tracking settings and a registry entry.
 */
public class EntityType<T extends Entity> {
    /**
     * The id is the SRG field name, such as f_20452_ for the Fox type below, while Minecraft's
     * types are looked up by a namespaced registry key such as minecraft:fox.
     */
    public final String id;
    /**
     * In this stub, create always calls this factory and so never returns null. Minecraft's create
     * first returns null when the type's feature flags are not enabled in the level, so code
     * written against the game must still check for null.
     */
    private final EntityFactory<T> factory;

    public EntityType(String id, EntityFactory<T> factory) {
        this.id = id;
        this.factory = factory;
    }

    /** create */
    public T m_20615_(Level level) { return factory.create(this, level); }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    /**
     * Each constant is built directly with its constructor and factory, so no registry lists these
     * types and no builder sets their size or spawn rules as the game does.
     */
    public static final EntityType<Fox> f_20452_ = new EntityType<>("f_20452_", Fox::new);
    public static final EntityType<Ghast> f_20453_ = new EntityType<>("f_20453_", Ghast::new);
    public static final EntityType<Giant> f_20454_ = new EntityType<>("f_20454_", Giant::new);
    public static final EntityType<Guardian> f_20455_ = new EntityType<>("f_20455_", Guardian::new);
    public static final EntityType<Hoglin> f_20456_ = new EntityType<>("f_20456_", Hoglin::new);
    public static final EntityType<Horse> f_20457_ = new EntityType<>("f_20457_", Horse::new);
    public static final EntityType<Husk> f_20458_ = new EntityType<>("f_20458_", Husk::new);
    public static final EntityType<IronGolem> f_20460_ = new EntityType<>("f_20460_", IronGolem::new);
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("f_20465_", LightningBolt::new);
    public static final EntityType<Llama> f_20466_ = new EntityType<>("f_20466_", Llama::new);
    public static final EntityType<MagmaCube> f_20468_ = new EntityType<>("f_20468_", MagmaCube::new);
    public static final EntityType<Spider> f_20479_ = new EntityType<>("f_20479_", Spider::new);
    public static final EntityType<Squid> f_20480_ = new EntityType<>("f_20480_", Squid::new);
    public static final EntityType<Stray> f_20481_ = new EntityType<>("f_20481_", Stray::new);
    public static final EntityType<Strider> f_20482_ = new EntityType<>("f_20482_", Strider::new);
    public static final EntityType<Turtle> f_20490_ = new EntityType<>("f_20490_", Turtle::new);
    public static final EntityType<net.minecraft.world.entity.monster.Vex> f_20491_ = new EntityType<>("f_20491_", net.minecraft.world.entity.monster.Vex::new);
    public static final EntityType<Vindicator> f_20493_ = new EntityType<>("f_20493_", Vindicator::new);
    public static final EntityType<Witch> f_20495_ = new EntityType<>("f_20495_", Witch::new);
    public static final EntityType<WitherBoss> f_20496_ = new EntityType<>("f_20496_", WitherBoss::new);
    public static final EntityType<WitherSkeleton> f_20497_ = new EntityType<>("f_20497_", WitherSkeleton::new);
    public static final EntityType<Wolf> f_20499_ = new EntityType<>("f_20499_", Wolf::new);
    public static final EntityType<Zoglin> f_20500_ = new EntityType<>("f_20500_", Zoglin::new);
    public static final EntityType<Zombie> f_20501_ = new EntityType<>("f_20501_", Zombie::new);
    public static final EntityType<MushroomCow> f_20504_ = new EntityType<>("f_20504_", MushroomCow::new);
    public static final EntityType<Ocelot> f_20505_ = new EntityType<>("f_20505_", Ocelot::new);
    public static final EntityType<Panda> f_20507_ = new EntityType<>("f_20507_", Panda::new);
    public static final EntityType<Parrot> f_20508_ = new EntityType<>("f_20508_", Parrot::new);
    public static final EntityType<Phantom> f_20509_ = new EntityType<>("f_20509_", Phantom::new);
    public static final EntityType<Pig> f_20510_ = new EntityType<>("f_20510_", Pig::new);
    public static final EntityType<Piglin> f_20511_ = new EntityType<>("f_20511_", Piglin::new);
    public static final EntityType<PiglinBrute> f_20512_ = new EntityType<>("f_20512_", PiglinBrute::new);
    public static final EntityType<Pillager> f_20513_ = new EntityType<>("f_20513_", Pillager::new);
    public static final EntityType<PolarBear> f_20514_ = new EntityType<>("f_20514_", PolarBear::new);
    public static final EntityType<Pufferfish> f_20516_ = new EntityType<>("f_20516_", Pufferfish::new);
    public static final EntityType<Rabbit> f_20517_ = new EntityType<>("f_20517_", Rabbit::new);
    public static final EntityType<Ravager> f_20518_ = new EntityType<>("f_20518_", Ravager::new);
    public static final EntityType<Sheep> f_20520_ = new EntityType<>("f_20520_", Sheep::new);
    public static final EntityType<Silverfish> f_20523_ = new EntityType<>("f_20523_", Silverfish::new);
    public static final EntityType<Skeleton> f_20524_ = new EntityType<>("f_20524_", Skeleton::new);
    public static final EntityType<SkeletonHorse> f_20525_ = new EntityType<>("f_20525_", SkeletonHorse::new);
    public static final EntityType<Slime> f_20526_ = new EntityType<>("f_20526_", Slime::new);
    public static final EntityType<SnowGolem> f_20528_ = new EntityType<>("f_20528_", SnowGolem::new);
    public static final EntityType<ArmorStand> f_20529_ = new EntityType<>("f_20529_", ArmorStand::new);
    public static final EntityType<ZombieVillager> f_20530_ = new EntityType<>("f_20530_", ZombieVillager::new);
    public static final EntityType<ZombifiedPiglin> f_20531_ = new EntityType<>("f_20531_", ZombifiedPiglin::new);
    public static final EntityType<Bee> f_20550_ = new EntityType<>("f_20550_", Bee::new);
    public static final EntityType<Blaze> f_20551_ = new EntityType<>("f_20551_", Blaze::new);
    public static final EntityType<Boat> f_20552_ = new EntityType<>("f_20552_", Boat::new);
    public static final EntityType<Cat> f_20553_ = new EntityType<>("f_20553_", Cat::new);
    public static final EntityType<CaveSpider> f_20554_ = new EntityType<>("f_20554_", CaveSpider::new);
    public static final EntityType<Chicken> f_20555_ = new EntityType<>("f_20555_", Chicken::new);
    public static final EntityType<Cow> f_20557_ = new EntityType<>("f_20557_", Cow::new);
    public static final EntityType<Creeper> f_20558_ = new EntityType<>("f_20558_", Creeper::new);
    public static final EntityType<Dolphin> f_20559_ = new EntityType<>("f_20559_", Dolphin::new);
    public static final EntityType<Drowned> f_20562_ = new EntityType<>("f_20562_", Drowned::new);
    public static final EntityType<EndCrystal> f_20564_ = new EntityType<>("f_20564_", EndCrystal::new);
    public static final EntityType<EnderMan> f_20566_ = new EntityType<>("f_20566_", EnderMan::new);
    public static final EntityType<Endermite> f_20567_ = new EntityType<>("f_20567_", Endermite::new);
    public static final EntityType<Goat> f_147035_ = new EntityType<>("f_147035_", Goat::new);
    public static final EntityType<Axolotl> f_147039_ = new EntityType<>("f_147039_", Axolotl::new);
    public static final EntityType<Frog> f_217012_ = new EntityType<>("f_217012_", Frog::new);
    public static final EntityType<Allay> f_217014_ = new EntityType<>("f_217014_", Allay::new);
    public static final EntityType<Warden> f_217015_ = new EntityType<>("f_217015_", Warden::new);
    public static final EntityType<Camel> f_243976_ = new EntityType<>("f_243976_", Camel::new);
    public static final EntityType<Sniffer> f_271264_ = new EntityType<>("f_271264_", Sniffer::new);
}
