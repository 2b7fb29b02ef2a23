// Stand-in for Minecraft's DyeColor (SRG names), with the colours that the mod uses.
package net.minecraft.world.item;

public enum DyeColor {
    LIGHT_BLUE(0x9AC0CD), GRAY(0x808080), LIGHT_GRAY(0xD3D3D3), GREEN(0x00FF00);

    private final int textColor;

    DyeColor(int textColor) { this.textColor = textColor; }

    public int m_41071_() { return textColor; }
}
