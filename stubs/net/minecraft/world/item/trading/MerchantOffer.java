// Stand-in for Minecraft's MerchantOffer (SRG names): a trade's first cost and result. The mod's mixin
// replaces m_45358_ and m_45370_.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA, result;

    public MerchantOffer(ItemStack baseCostA, ItemStack result) {
        this.baseCostA = baseCostA;
        this.result = result;
    }

    public ItemStack m_45352_() { return baseCostA; }
    public ItemStack m_45368_() { return result; }
    /**
     * A plain copy; the game's getter also applies demand and special price.
     */
    public ItemStack m_45358_() { return baseCostA.m_41777_(); }
    public ItemStack m_45370_() { return result.m_41777_(); }
}
