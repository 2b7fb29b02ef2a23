/*
 * Holds two lookup tables that the static block fills once, when the class loads. One maps a
 * specific item to a replacement item, and the other maps an item tag to a replacement item.
 * MerchantOfferMixin reads both while it builds a trade result. It checks the item table first,
 * then checks the tag table against the tags of whatever item that step left.
 */
package del.worse_villagers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class WorseVillagerChanges {

    /**
     * Lookup here is a single hop, so a target is never looked up again; no target in this table
     * is also a key. Several keys share one target, for example five keys all lead to f_42446_.
     */
    public static Map<Item, Item> modifyItemMap = new HashMap<>();
    /**
     * The mixin tests every tag on the result stack against this table. If an item carries more
     * than one mapped tag, the last match in tag order decides the result.
     */
    public static Map<TagKey<Item>, Item> modifyItemByTagMap = new HashMap<>();

    static {

        //Items replaced one by one
        modifyItemMap.put(Items.f_42699_, Items.f_42399_);
        modifyItemMap.put(Items.f_42582_, Items.f_42581_);
        modifyItemMap.put(Items.f_42486_, Items.f_42485_);
        modifyItemMap.put(Items.f_42676_, Items.f_42516_);
        // This line and the two around it send three different keys to the same target, f_42516_.
        modifyItemMap.put(Items.f_42573_, Items.f_42516_);
        modifyItemMap.put(Items.f_186364_, Items.f_42516_);
        modifyItemMap.put(Items.f_42584_, Items.f_42452_);
        modifyItemMap.put(Items.f_42502_, Items.f_42501_);
        modifyItemMap.put(Items.f_42546_, Items.f_42575_);
        modifyItemMap.put(Items.f_42458_, Items.f_42446_);
        modifyItemMap.put(Items.f_42530_, Items.f_42526_);
        modifyItemMap.put(Items.f_42781_, Items.f_42414_);
        modifyItemMap.put(Items.f_42531_, Items.f_42527_);
        modifyItemMap.put(Items.f_42523_, Items.f_42398_);
        modifyItemMap.put(Items.f_42484_, Items.f_41832_);
        modifyItemMap.put(Items.f_42717_, Items.f_42401_);
        modifyItemMap.put(Items.f_42738_, Items.f_42398_);
        modifyItemMap.put(Items.f_42450_, Items.f_42454_);
        modifyItemMap.put(Items.f_42690_, Items.f_42517_);
        modifyItemMap.put(Items.f_42656_, Items.f_42535_);
        modifyItemMap.put(Items.f_42460_, Items.f_42461_);
        modifyItemMap.put(Items.f_42021_, Items.f_42017_);
        modifyItemMap.put(Items.f_42487_, Items.f_42617_);
        modifyItemMap.put(Items.f_42777_, Items.f_42587_);
        modifyItemMap.put(Items.f_42435_, Items.f_42329_);
        modifyItemMap.put(Items.f_42403_, Items.f_42491_);
        modifyItemMap.put(Items.f_42456_, Items.f_42446_);
        modifyItemMap.put(Items.f_42459_, Items.f_42446_);
        modifyItemMap.put(Items.f_42363_, Items.f_41980_);
        modifyItemMap.put(Items.f_42447_, Items.f_42446_);
        modifyItemMap.put(Items.f_42455_, Items.f_42446_);
        modifyItemMap.put(Items.f_42592_, Items.f_42591_);
        modifyItemMap.put(Items.f_42674_, Items.f_42675_);
        modifyItemMap.put(Items.f_42129_, Items.f_42234_);
        modifyItemMap.put(Items.f_42201_, Items.f_41980_);
        modifyItemMap.put(Items.f_42406_, Items.f_42620_);
        modifyItemMap.put(Items.f_42589_, Items.f_42590_);
        modifyItemMap.put(Items.f_42736_, Items.f_42590_);
        modifyItemMap.put(Items.f_42739_, Items.f_42590_);
        modifyItemMap.put(Items.f_42677_, Items.f_42619_);

        //Tags
        modifyItemByTagMap.put(ItemTags.f_271388_, Items.f_42420_);
        modifyItemByTagMap.put(ItemTags.f_271360_, Items.f_42422_);
        modifyItemByTagMap.put(ItemTags.f_271207_, Items.f_42423_);
        modifyItemByTagMap.put(ItemTags.f_271138_, Items.f_42421_);
        modifyItemByTagMap.put(ItemTags.f_271298_, Items.f_42424_);
        // f_13149_ leads to f_42398_, which two item-table keys also use as their target. That
        // item can therefore be reached by either route.
        modifyItemByTagMap.put(ItemTags.f_13149_, Items.f_42398_);
    }
}
