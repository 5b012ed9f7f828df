// Stand-in for Minecraft's BuiltInRegistries (stubs/: not the game).
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Rebuilt by reflection on every iteration, unlike Minecraft's frozen registries.
 */
public class BuiltInRegistries {
    /** ITEM */
    public static final DefaultedRegistry<Item> f_257033_ = () -> Registry.constantsOf(Items.class, Item.class).iterator();
    /** MOB_EFFECT */
    public static final Registry<MobEffect> f_256974_ = () -> Registry.constantsOf(MobEffects.class, MobEffect.class).iterator();
}
