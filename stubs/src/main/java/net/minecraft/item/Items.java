// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the vanilla items the mod uses, named as the host registers them.
package net.minecraft.item;

public class Items {
	/** AIR */
	public static final Item field_190931_a = make("air", new Item(new Item.Properties()));
	/** STICK */
	public static final Item field_151055_y = make("stick", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/** CROSSBOW */
	public static final Item field_222114_py = make("crossbow", new CrossbowItem(new Item.Properties().func_200918_c(326).func_200916_a(ItemGroup.field_78037_j)));

	private static Item make(String name, Item item) {
		item.setRegistryName("minecraft", name);
		return item;
	}
}
