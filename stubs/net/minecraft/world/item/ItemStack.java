// Stand-in for Minecraft's ItemStack (SRG names), its tag's data in fields.
package net.minecraft.world.item;

import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;

public class ItemStack implements Cloneable {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    public int count = 1, damage, duration;
    public Integer color;
    public MobEffect effect;
    public Component name;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Only a null item or a count of zero or less counts as empty here, whereas Minecraft also
     * treats an air stack as empty.
     */
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item item) { return this.item == item; }
    public void m_41764_(int count) { this.count = count; }
    /**
     * Here every undamageable item stacks to 64, whereas in Minecraft the item sets its own
     * maximum stack size.
     */
    public int m_41741_() { return m_41763_() ? 1 : 64; }
    public Item m_41720_() { return item; }
    public Stream<TagKey<Item>> m_204131_() { return item.tags.stream(); }
    public Component m_41611_() { return name != null ? name : new Component(item.toString()); }
    public boolean m_41763_() { return item.maxDamage > 0; }
    public int m_41776_() { return item.maxDamage; }
    public void m_41721_(int damage) { this.damage = damage; }

    public ItemStack m_41714_(Component name) {
        this.name = name;
        return this;
    }

    public ItemStack m_41777_() {
        try {
            return (ItemStack) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String toString() {
        if (m_41619_()) return "empty";
        String text = item + " x" + count;
        if (m_41763_()) text += ", damage " + damage + " of " + m_41776_();
        if (color != null) text += ", colour " + Integer.toHexString(color);
        if (effect != null) text += ", effect " + effect.name() + " for " + duration + " ticks";
        return text + ", named \"" + m_41611_().text() + "\"";
    }
}
