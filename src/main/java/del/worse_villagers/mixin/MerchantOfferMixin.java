/*
 * Replaces two MerchantOffer methods by injecting at their heads and always setting a return
 * value, so the original bodies never run. getCostA rebuilds the first cost stack. assemble builds
 * the trade result in a fixed order: remap the item through WorseVillagerChanges' item table, then
 * its tag table, swap some items for dyed leather pieces, add an effect to one item, and adjust
 * damage last. Each step sees what the earlier steps produced, so reordering them changes which
 * branches fire.
 */
package del.worse_villagers.mixin;

import del.worse_villagers.WorseVillagerChanges;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.trading.MerchantOffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MerchantOffer.class)
public class MerchantOfferMixin {

    @Inject(method = "getCostA", at = @At(value = "HEAD"), cancellable = true)
    private void getCostA(CallbackInfoReturnable<ItemStack> info) {
        // The double cast lets the mixin class reach the target instance, since at runtime this
        // code runs inside MerchantOffer.
        MerchantOffer merchantOffer = (MerchantOffer) (Object) this;
        // When the m_41619_ check passes, the method returns the constant ItemStack.f_41583_ and
        // skips the rest.
        if (merchantOffer.m_45352_().m_41619_()) {
            info.setReturnValue(ItemStack.f_41583_);
        } else {
            ItemStack stack = merchantOffer.m_45352_().m_41777_();
            // Swapping in a new stack of f_42110_ drops all data on the original cost stack.
            if (stack.m_150930_(Items.f_42616_)) {
                stack = new ItemStack(Items.f_42110_);
            }
            //The cost is always a full stack
            stack.m_41764_(stack.m_41741_());
            info.setReturnValue(stack);
        }
    }

    @Inject(method = "assemble", at = @At(value = "HEAD"), cancellable = true)
    private void assemble(CallbackInfoReturnable<ItemStack> info) {
        MerchantOffer merchantOffer = (MerchantOffer) (Object) this;
        // The result is rebuilt on every call, so the offer's stored result is never changed by
        // these steps.
        ItemStack result = merchantOffer.m_45368_().m_41777_();
        result.m_41764_(1);

        // A matched item is replaced by a fresh stack from m_7968_, so any data or count set on
        // the earlier stack is lost.
        if (WorseVillagerChanges.modifyItemMap.containsKey(result.m_41720_()))
            result = WorseVillagerChanges.modifyItemMap.get(result.m_41720_()).m_7968_();

        // The loop reads the tags of the stack after the item-table step, so a tag match can
        // override that step. Later matching tags overwrite earlier ones.
        for (TagKey<Item> tag : result.m_204131_().toList()) {
            if (WorseVillagerChanges.modifyItemByTagMap.containsKey(tag))
                result = WorseVillagerChanges.modifyItemByTagMap.get(tag).m_7968_();
        }

        //Dyed Leather Armor
        if (result.m_150930_(Items.f_42473_)) {
            // swapKeepingName keeps the original display name, so the armour shows the old item's
            // name with the new item's look. The cast holds only while the target item implements
            // DyeableLeatherItem.
            result = swapKeepingName(result, Items.f_42408_);
            // Each branch swaps the source item for a leather target and sets one dye colour. Only
            // the first matching branch runs. The source item decides the colour, so the same
            // target can come out light blue, gray, light gray or green.
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_BLUE.m_41071_());
        } else if (result.m_150930_(Items.f_42472_)) {
            result = swapKeepingName(result, Items.f_42407_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_BLUE.m_41071_());
        } else if (result.m_150930_(Items.f_42474_)) {
            result = swapKeepingName(result, Items.f_42462_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_BLUE.m_41071_());
        } else if (result.m_150930_(Items.f_42475_)) {
            result = swapKeepingName(result, Items.f_42463_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_BLUE.m_41071_());
        } else if (result.m_150930_(Items.f_42468_)) {
            result = swapKeepingName(result, Items.f_42407_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42469_)) {
            result = swapKeepingName(result, Items.f_42408_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42470_)) {
            result = swapKeepingName(result, Items.f_42462_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42471_)) {
            result = swapKeepingName(result, Items.f_42463_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42464_)) {
            result = swapKeepingName(result, Items.f_42407_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42465_)) {
            result = swapKeepingName(result, Items.f_42408_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42466_)) {
            result = swapKeepingName(result, Items.f_42462_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42467_)) {
            result = swapKeepingName(result, Items.f_42463_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.LIGHT_GRAY.m_41071_());
        } else if (result.m_150930_(Items.f_42354_)) {
            result = swapKeepingName(result, Items.f_42407_);
            DyeableLeatherItem item = (DyeableLeatherItem) result.m_41720_();
            item.m_41115_(result, DyeColor.GREEN.m_41071_());
        }

        // This check is separate from the armour chain, so it runs whatever that chain did. It
        // adds f_19614_ with the value 200 to the f_42718_ result.
        if (result.m_150930_(Items.f_42718_))
            SuspiciousStewItem.m_43258_(result, MobEffects.f_19614_, 200);

        //Damageable results come with only one use left
        if (result.m_41763_()) {
            // This is the last step, so it also applies to swapped armour. For a result whose
            // m_41776_() is 100, m_41721_ receives 99.
            result.m_41721_(result.m_41776_() - 1);
        }
        // The value handed back comes from m_41777_ on the final stack, not the local stack
        // itself.
        info.setReturnValue(result.m_41777_());
    }

    //Swaps the item while keeping the original's display name
    private ItemStack swapKeepingName(ItemStack item, Item change) {
        // The name is read before the stack is replaced, because the new stack is built only from
        // the item. Apart from the name, nothing on the old stack carries over.
        Component name = item.m_41611_();
        // Reassigning the parameter leaves the caller's stack untouched; the caller has to use the
        // returned stack.
        item = new ItemStack(change);
        item.m_41714_(name);
        return item;
    }
}
