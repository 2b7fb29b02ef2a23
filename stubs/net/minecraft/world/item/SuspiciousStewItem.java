// Stand-in for Minecraft's SuspiciousStewItem (SRG names).
package net.minecraft.world.item;

import net.minecraft.world.effect.MobEffect;

public class SuspiciousStewItem {
    public static void m_43258_(ItemStack stack, MobEffect effect, int duration) {
        // Overwrites a single effect, where the game appends each one to the stew's effect list.
        stack.effect = effect;
        stack.duration = duration;
    }
}
