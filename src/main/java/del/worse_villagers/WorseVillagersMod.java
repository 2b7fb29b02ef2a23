/*
 * Declares the mod under the id in MODID, and its constructor registers the instance with
 * MinecraftForge.EVENT_BUS.
 */
package del.worse_villagers;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(WorseVillagersMod.MODID)
public class WorseVillagersMod {


    public static final String MODID = "worse_villagers";

    public WorseVillagersMod() {

        FMLJavaModLoadingContext.get().getModEventBus();

        MinecraftForge.EVENT_BUS.register(this);
    }

}
