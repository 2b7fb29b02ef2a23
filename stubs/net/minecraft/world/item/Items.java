// Stand-in for Minecraft's Items (SRG names): the items that the mod names, each named by its field.
package net.minecraft.world.item;

import java.lang.reflect.Field;

import net.minecraft.tags.ItemTags;

public class Items {
    // Leather helmet, chestplate, leggings, boots; then the wooden sword, shovel, pickaxe, axe, hoe; then plain ones.
    public static Item f_42407_ = new Leather(55), f_42408_ = new Leather(80), f_42462_ = new Leather(75),
            f_42463_ = new Leather(65);
    public static Item f_42420_ = new Item(59, ItemTags.f_271388_), f_42421_ = new Item(59, ItemTags.f_271138_),
            f_42422_ = new Item(59, ItemTags.f_271360_), f_42423_ = new Item(59, ItemTags.f_271207_),
            f_42424_ = new Item(59, ItemTags.f_271298_);
    /**
     * The static block gives each of these an Item with maximum damage 0 and no tags, whereas in
     * Minecraft some of these items carry durability and tags.
     */
    public static Item f_186364_, f_41832_, f_41980_, f_42017_, f_42021_, f_42110_, f_42129_, f_42201_,
            f_42234_, f_42329_, f_42354_, f_42363_, f_42398_, f_42399_, f_42401_, f_42403_, f_42406_, f_42414_,
            f_42435_, f_42446_, f_42447_, f_42450_, f_42452_, f_42454_, f_42455_, f_42456_, f_42458_, f_42459_,
            f_42460_, f_42461_, f_42464_, f_42465_, f_42466_, f_42467_, f_42468_, f_42469_, f_42470_, f_42471_,
            f_42472_, f_42473_, f_42474_, f_42475_, f_42484_, f_42485_, f_42486_, f_42487_, f_42491_, f_42501_,
            f_42502_, f_42516_, f_42517_, f_42523_, f_42526_, f_42527_, f_42530_, f_42531_, f_42535_, f_42546_,
            f_42573_, f_42575_, f_42581_, f_42582_, f_42584_, f_42587_, f_42589_, f_42590_, f_42591_, f_42592_,
            f_42616_, f_42617_, f_42619_, f_42620_, f_42656_, f_42674_, f_42675_, f_42676_, f_42677_, f_42690_,
            f_42699_, f_42717_, f_42718_, f_42736_, f_42738_, f_42739_, f_42777_, f_42781_;

    static {
        for (Field field : Items.class.getFields()) {
            try {
                if (field.get(null) == null) field.set(null, new Item(0));
                ((Item) field.get(null)).name = field.getName();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    static class Leather extends Item implements DyeableLeatherItem {
        Leather(int maxDamage) {
            super(maxDamage);
        }
    }
}
