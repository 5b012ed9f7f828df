// Stand-in for Minecraft's MobEffects (stubs/: not the game): one constant a line, named by the SRG
// field that the mod uses; the id is that name.
package net.minecraft.world.effect;

/**
 * Each constant carries only an id, while Minecraft's MobEffect also has a category and a colour,
 * and its constants are registered effects.
 */
public class MobEffects {
    public static final MobEffect f_19591_ = new MobEffect("f_19591_");
    public static final MobEffect f_19592_ = new MobEffect("f_19592_");
    public static final MobEffect f_19593_ = new MobEffect("f_19593_");
    public static final MobEffect f_19594_ = new MobEffect("f_19594_");
    public static final MobEffect f_19595_ = new MobEffect("f_19595_");
    public static final MobEffect f_19596_ = new MobEffect("f_19596_");
    public static final MobEffect f_19597_ = new MobEffect("f_19597_");
    public static final MobEffect f_19598_ = new MobEffect("f_19598_");
    public static final MobEffect f_19599_ = new MobEffect("f_19599_");
    public static final MobEffect f_19600_ = new MobEffect("f_19600_");
    public static final MobEffect f_19602_ = new MobEffect("f_19602_");
    public static final MobEffect f_19603_ = new MobEffect("f_19603_");
    public static final MobEffect f_19604_ = new MobEffect("f_19604_");
    public static final MobEffect f_19605_ = new MobEffect("f_19605_");
    public static final MobEffect f_19606_ = new MobEffect("f_19606_");
    public static final MobEffect f_19607_ = new MobEffect("f_19607_");
    public static final MobEffect f_19610_ = new MobEffect("f_19610_");
    public static final MobEffect f_19611_ = new MobEffect("f_19611_");
    public static final MobEffect f_19612_ = new MobEffect("f_19612_");
    public static final MobEffect f_19613_ = new MobEffect("f_19613_");
    public static final MobEffect f_19614_ = new MobEffect("f_19614_");
    public static final MobEffect f_19617_ = new MobEffect("f_19617_");
    public static final MobEffect f_19619_ = new MobEffect("f_19619_");
    public static final MobEffect f_19620_ = new MobEffect("f_19620_");
    public static final MobEffect f_216964_ = new MobEffect("f_216964_");
}
