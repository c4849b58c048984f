/*
 * Holds the mod's two item instances as static fields, created when the class loads. It registers
 * both with a Forge item registry, and the recipe and tier code reuse these same instances.
 */
package daltadex.dbsuper.common.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class ItemsDBS {

    public static Item KATCHIN_STEEL = new KatchinSteel();
    public static Item TRUNKS_SWORD = new TrunksSword();

    public static void register(IForgeRegistry<Item> registry)
    {
        registry.register(KATCHIN_STEEL);
        registry.register(TRUNKS_SWORD);
    }

}
