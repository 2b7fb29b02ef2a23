/*
 * Checks, with MerchantOffer patched as in the game, that loading constructs the mod named in
 * mods.toml and registers it on the Forge event bus, and that patched offers change the prices and
 * results they hand out. The price and result helpers wrap one stack in a fresh offer and read
 * back what the patched getter returns. The tests can therefore also check that the stack passed
 * in keeps its own item and count.
 */
package del.worse_villagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

import standin.Game;

/** Runs with the Mixin agent, so that MerchantOffer carries MerchantOfferMixin as in the game. */
class WorseVillagersTest {

    private static ItemStack stack(Item item, int count) {
        ItemStack stack = new ItemStack(item);
        stack.m_41764_(count);
        return stack;
    }

    /**
     * Puts the cost in the first slot with a one-item f_42398_ result, and reads it back through
     * m_45358_, which is one of the methods the mixin replaces.
     */
    private static ItemStack price(ItemStack cost) { return new MerchantOffer(cost, stack(Items.f_42398_, 1)).m_45358_(); }
    /**
     * The cost is the empty stack, so only the result passes through the patched m_45370_.
     */
    private static ItemStack result(ItemStack result) { return new MerchantOffer(ItemStack.f_41583_, result).m_45370_(); }

    private static void assertStack(Item item, int count, int damage, ItemStack stack) {
        // One list of item, count and damage makes a single failure show all three, with the
        // stack's own toString as the message.
        assertEquals(List.of(item, count, damage), List.of(stack.m_41720_(), stack.count, stack.damage), stack.toString());
    }

    @Test
    void loadingConstructsTheModOfModsTomlAndRegistersIt() throws Exception {
        Object mod = Game.loadMod();
        assertEquals(WorseVillagersMod.class, mod.getClass());
        // The stub bus is an ArrayList, so the cast lets the test look up what was registered.
        assertTrue(((List<?>) MinecraftForge.EVENT_BUS).contains(mod));
    }

    @Test
    void priceIsAFullStackAndEmeraldsBecomeEmeraldBlocks() {
        ItemStack emeralds = stack(Items.f_42616_, 5);
        assertStack(Items.f_42110_, 64, 0, price(emeralds));
        // The cost of 5 keeps its count, so the patched price must work on a copy.
        assertStack(Items.f_42616_, 5, 0, emeralds);
        assertStack(Items.f_42398_, 64, 0, price(stack(Items.f_42398_, 2)));
        // An empty cost stays empty instead of being raised to a full stack.
        assertTrue(price(ItemStack.f_41583_).m_41619_());
    }

    @Test
    void resultIsOneItemSwappedByItemThenByTag() {
        ItemStack offered = stack(Items.f_42699_, 3);
        assertStack(Items.f_42399_, 1, 0, result(offered));
        assertStack(Items.f_42699_, 3, 0, offered);
        assertStack(Items.f_42398_, 1, 0, result(stack(Items.f_42398_, 3)));
        // This item has no Items field, a maximum damage of 250 and only the f_271388_ tag, so
        // only the tag rule can match it; damage 58 of f_42420_'s 59 leaves one use.
        assertStack(Items.f_42420_, 1, 58, result(stack(new Item(250, ItemTags.f_271388_), 1)));
    }

    @Test
    void armourBecomesDyedLeatherUnderItsNameAndStewGetsItsEffect() {
        ItemStack leather = result(stack(Items.f_42473_, 1).m_41714_(new Component("Shiny")));
        // Damage 79 of f_42408_'s maximum of 80 leaves one point of durability.
        assertStack(Items.f_42408_, 1, 79, leather);
        assertEquals(List.of(DyeColor.LIGHT_BLUE.m_41071_(), "Shiny"), List.of(leather.color, leather.m_41611_().text()));
        ItemStack stew = result(stack(Items.f_42718_, 1));
        assertEquals(List.of(MobEffects.f_19614_, 200), List.of(stew.effect, stew.duration));
    }
}
