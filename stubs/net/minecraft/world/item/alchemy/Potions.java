// Stand-in for Minecraft's Potions (stubs/: not the game): one constant a line, named by the SRG
// field that the mod uses; the id is that name.
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43581_ = new Potion("f_43581_");
    public static final Potion f_43589_ = new Potion("f_43589_");
    public static final Potion f_43592_ = new Potion("f_43592_");
    public static final Potion f_43597_ = new Potion("f_43597_");
    public static final Potion f_43604_ = new Potion("f_43604_");
    public static final Potion f_43606_ = new Potion("f_43606_");
    public static final Potion f_43609_ = new Potion("f_43609_");
    public static final Potion f_43611_ = new Potion("f_43611_");
    public static final Potion f_43614_ = new Potion("f_43614_");
    public static final Potion f_43622_ = new Potion("f_43622_");
}
