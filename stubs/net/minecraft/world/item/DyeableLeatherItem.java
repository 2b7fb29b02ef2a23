// Stand-in for Minecraft's DyeableLeatherItem (SRG names).
package net.minecraft.world.item;

public interface DyeableLeatherItem {
    default void m_41115_(ItemStack stack, int color) {
        stack.color = color;
    }
}
