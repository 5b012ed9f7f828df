// Stand-in for Minecraft's LivingEntity (stubs/: not the game): health, effects and equipment.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
    public float health = 20.0f;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /** addEffect: replaces the same effect */
    public boolean m_7292_(MobEffectInstance effect) {
        // Overwrites an existing instance; Minecraft merges them and can refuse the effect.
        effects.put(effect.effect, effect);
        return true;
    }

    /** hurt */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Full amount, floored at 0, always true; Minecraft applies armor and invulnerability and
        // can return false.
        health = Math.max(0.0f, health - amount);
        return true;
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** One tick of effect time. */
    public void tickEffects() {
        effects.values().removeIf(e -> --e.duration <= 0);
    }
}
