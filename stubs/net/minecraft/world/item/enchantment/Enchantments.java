// Stand-in for Minecraft's Enchantments (stubs/: not the game): one constant a line, named by the SRG
// field that the mod uses; the id is that name.
package net.minecraft.world.item.enchantment;

/**
 * Bare ids with no levels, rarity or item category, unlike the game's registered enchantments.
 */
public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment("f_44952_");
    public static final Enchantment f_44955_ = new Enchantment("f_44955_");
    public static final Enchantment f_44956_ = new Enchantment("f_44956_");
    public static final Enchantment f_44958_ = new Enchantment("f_44958_");
    public static final Enchantment f_44959_ = new Enchantment("f_44959_");
    public static final Enchantment f_44960_ = new Enchantment("f_44960_");
    public static final Enchantment f_44961_ = new Enchantment("f_44961_");
    public static final Enchantment f_44962_ = new Enchantment("f_44962_");
    public static final Enchantment f_44965_ = new Enchantment("f_44965_");
    public static final Enchantment f_44967_ = new Enchantment("f_44967_");
    public static final Enchantment f_44970_ = new Enchantment("f_44970_");
    public static final Enchantment f_44971_ = new Enchantment("f_44971_");
    public static final Enchantment f_44976_ = new Enchantment("f_44976_");
    public static final Enchantment f_44977_ = new Enchantment("f_44977_");
    public static final Enchantment f_44981_ = new Enchantment("f_44981_");
    public static final Enchantment f_44982_ = new Enchantment("f_44982_");
    public static final Enchantment f_44984_ = new Enchantment("f_44984_");
    public static final Enchantment f_44986_ = new Enchantment("f_44986_");
    public static final Enchantment f_44987_ = new Enchantment("f_44987_");
    public static final Enchantment f_44988_ = new Enchantment("f_44988_");
    public static final Enchantment f_44989_ = new Enchantment("f_44989_");
    public static final Enchantment f_44990_ = new Enchantment("f_44990_");
    public static final Enchantment f_220304_ = new Enchantment("f_220304_");
}
