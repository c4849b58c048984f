/*
 * Defines a sword on the KATCHIN tier, registered as drgnblckspr:trunkssword.
 */
package daltadex.dbsuper.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.common.item.extras.ItemTierDBS;

public class TrunksSword extends SwordItem
{

    public TrunksSword() {
        // SwordItem adds the tier's attack damage of 4 to the 8 given here, for 12. The 2.3 is an
        // attack-speed modifier.
        super(ItemTierDBS.KATCHIN, 8, 2.3F, (new Item.Properties()).func_200916_a(ItemGroup.field_78037_j));
        setRegistryName(new ResourceLocation("drgnblckspr", "trunkssword"));
    }

    @Override
    public String func_77658_a() {
        return "Trunks' Sword";
    }
}
