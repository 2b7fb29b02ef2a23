// Stand-in for Minecraft's Item (SRG names).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.TagKey;

public class Item {
    final int maxDamage;
    final List<TagKey<Item>> tags;
    String name = "item";

    /** The tags stand for those that the game binds to the item from its data. */
    @SafeVarargs
    public Item(int maxDamage, TagKey<Item>... tags) {
        this.maxDamage = maxDamage;
        this.tags = List.of(tags);
    }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public String toString() { return name; }
}
