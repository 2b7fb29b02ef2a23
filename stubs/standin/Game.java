// Stand-in for the game and Forge's mod loader: constructs the mod, then prints the price and result of
// each trade given as COST COUNT RESULT COUNT (items by their Items field, "empty" for no cost).
package standin;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.fml.common.Mod;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class Game {
    public static void main(String[] args) throws Exception {
        System.out.println("loaded " + loadMod().getClass().getName());
        for (int i = 0; i + 3 < args.length; i += 4) {
            try {
                MerchantOffer offer = new MerchantOffer(stack(args[i], args[i + 1]), stack(args[i + 2], args[i + 3]));
                System.out.println("price: " + offer.m_45358_() + "\nresult: " + offer.m_45370_());
            } catch (NoSuchFieldException e) {
                System.out.println("unknown item " + e.getMessage());
            }
        }
    }

    private static ItemStack stack(String name, String count) throws ReflectiveOperationException {
        if (name.equals("empty")) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack((Item) Items.class.getField(name).get(null));
        stack.m_41764_(Integer.parseInt(count));
        return stack;
    }

    /** As FML does: finds the class whose @Mod value is the mod id of mods.toml, and constructs it. */
    public static Object loadMod() throws Exception {
        URL toml = ClassLoader.getSystemResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId=\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        // Only the first modId is used; FML loads every mod that mods.toml lists.
        modId.find();
        for (Path file : Files.walk(Path.of(toml.toURI().resolve(".."))).toList()) {
            if (!file.toString().endsWith(".class")) continue;
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(annotation ->
                    annotation.desc.equals(Type.getDescriptor(Mod.class)) && annotation.values.get(1).equals(modId.group(1))))
                return Class.forName(Type.getObjectType(node.name).getClassName()).getConstructor().newInstance();
        }
        throw new IllegalStateException("no @Mod class for " + modId.group(1));
    }
}
