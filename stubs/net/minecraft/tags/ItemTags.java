// Stand-in for Minecraft's ItemTags (SRG names): the tags that the mod names.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_271388_ = new TagKey<>("swords"), f_271360_ = new TagKey<>("pickaxes"),
            f_271207_ = new TagKey<>("axes"), f_271138_ = new TagKey<>("shovels"), f_271298_ = new TagKey<>("hoes"),
            f_13149_ = new TagKey<>("flowers");
}
