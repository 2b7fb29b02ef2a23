// Stand-in for Minecraft's MobEffects (SRG names): the effect that the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19614_ = new MobEffect("f_19614_");
}
