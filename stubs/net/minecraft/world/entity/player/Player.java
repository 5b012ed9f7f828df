// Stand-in for Minecraft's Player (stubs/: not the game): name, inventory, food and XP levels.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final String name;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    /** inventoryMenu */
    public final InventoryMenu f_36095_ = new InventoryMenu();
    public int experienceLevel;
    private final GameProfile gameProfile;

    protected Player(Level level, String name) {
        // Passes a null entity type, where the game's Player gets the player entity type.
        super(null, level);
        this.name = name;
        this.gameProfile = new GameProfile(name);
    }

    /** getGameProfile */
    public GameProfile m_36316_() { return gameProfile; }

    /** getInventory */
    public Inventory m_150109_() { return inventory; }
    /** getFoodData */
    public FoodData m_36324_() { return foodData; }
    /** giveExperienceLevels */
    public void m_6749_(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }
}
