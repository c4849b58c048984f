/*
 * Defines an uncommon-rarity material item registered as drgnblckspr:katchinsteel. It is the
 * sword's recipe ingredient, the KATCHIN tier's repair material and the cooking output of
 * KATCHIN_ORE.
 */
package daltadex.dbsuper.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

public class KatchinSteel extends Item {

    public KatchinSteel() {
        super(new Item.Properties().func_208103_a(Rarity.UNCOMMON).func_200916_a(ItemGroup.field_78035_l));
        setRegistryName(new ResourceLocation("drgnblckspr", "katchinsteel"));
    }

    @Override
    public String func_77658_a()
    {
        return "Katchin Steel";
    }
}
