/*
 * Supplies the single KATCHIN tool tier with fixed stats: 9001 uses, 9 efficiency, 4 attack
 * damage, harvest level 3, enchantability 22, and Katchin Steel as repair material.
 */
package daltadex.dbsuper.common.item.extras;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemTier;
import net.minecraft.item.crafting.Ingredient;

import daltadex.dbsuper.common.item.ItemsDBS;

public class ItemTierDBS implements IItemTier
{
	public static ItemTierDBS KATCHIN = new ItemTierDBS();

	ItemTier tier;

	@Override
	public float func_200929_c() {
		return 4;
	}

	@Override
	public float func_200928_b() {
		return 9;
	}

	@Override
	public int func_200927_e() {
		return 22;
	}

	@Override
	public int func_200925_d() {
		return 3;
	}

	@Override
	public int func_200926_a() {
		return 9001;
	}

	@Override
	public Ingredient func_200924_f() {
		// Builds a new Ingredient from ItemsDBS.KATCHIN_STEEL on each call.
		return Ingredient.func_199804_a(ItemsDBS.KATCHIN_STEEL);
	}
	
}
