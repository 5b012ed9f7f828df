// Stand-in for Minecraft's FoodData (stubs/: not the game): food level and saturation.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float saturation = 5.0f;

    /** eat: adds food up to 20 and saturation up to the food level */
    public void m_38707_(int food, float saturationModifier) {
        foodLevel = Math.min(20, foodLevel + food);
        saturation = Math.min(foodLevel, saturation + food * saturationModifier * 2.0f);
    }
}
