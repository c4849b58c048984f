// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a creative inventory tab.
package net.minecraft.item;

public class ItemGroup {
	/** GROUPS */
	public static final ItemGroup[] field_78032_a = new ItemGroup[12];
	/** BUILDING_BLOCKS */
	public static final ItemGroup field_78030_b = new ItemGroup(0, "buildingBlocks");
	/** DECORATIONS */
	public static final ItemGroup field_78031_c = new ItemGroup(1, "decorations");
	/** REDSTONE */
	public static final ItemGroup field_78028_d = new ItemGroup(2, "redstone");
	/** TRANSPORTATION */
	public static final ItemGroup field_78029_e = new ItemGroup(3, "transportation");
	/** MISC */
	public static final ItemGroup field_78026_f = new ItemGroup(6, "misc");
	/** FOOD */
	public static final ItemGroup field_78039_h = new ItemGroup(7, "food");
	/** TOOLS */
	public static final ItemGroup field_78040_i = new ItemGroup(8, "tools");
	/** COMBAT */
	public static final ItemGroup field_78037_j = new ItemGroup(9, "combat");
	/** BREWING */
	public static final ItemGroup field_78038_k = new ItemGroup(10, "brewing");
	/** MATERIALS */
	public static final ItemGroup field_78035_l = new ItemGroup(11, "materials");

	private final int index;
	private final String label;

	public ItemGroup(int index, String label) {
		this.index = index;
		this.label = label;
		if (index >= 0 && index < field_78032_a.length) {
			field_78032_a[index] = this;
		}
	}

	/** Forge: a new group with the next free index */
	public ItemGroup(String label) {
		// Gets index -1 and stays out of the array here; Forge appends it at the next index.
		this(-1, label);
	}

	/** getIndex */
	public int func_78021_a() {
		return index;
	}

	/** getTabLabel */
	public String func_78013_b() {
		return label;
	}

	/** getTranslationKey */
	public String func_78024_c() {
		return "itemGroup." + label;
	}

	@Override
	public String toString() {
		return "ItemGroup{" + label + "}";
	}
}
