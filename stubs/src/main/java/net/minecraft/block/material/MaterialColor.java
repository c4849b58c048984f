// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a map colour, its index and RGB value.
package net.minecraft.block.material;

public class MaterialColor {
	/**
	 * Only the indices built below are set and the rest stay null; the host fills 0 to 51.
	 */
	public static final MaterialColor[] field_76281_a = new MaterialColor[64];
	/** AIR */
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	/** GRASS */
	public static final MaterialColor field_151661_c = new MaterialColor(1, 0x7FB238);
	/** SAND */
	public static final MaterialColor field_151658_d = new MaterialColor(2, 0xF7E9A3);
	/** TNT */
	public static final MaterialColor field_151656_f = new MaterialColor(4, 0xFF0000);
	/** IRON */
	public static final MaterialColor field_151668_h = new MaterialColor(6, 0xA7A7A7);
	/** DIRT */
	public static final MaterialColor field_151664_l = new MaterialColor(10, 0x976D4D);
	/** STONE */
	public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070);
	/** ADOBE (orange) */
	public static final MaterialColor field_151676_q = new MaterialColor(15, 0xD87F33);
	/** BLACK */
	public static final MaterialColor field_151646_E = new MaterialColor(29, 0x191919);
	/** BLUE_TERRACOTTA */
	public static final MaterialColor field_193566_K = new MaterialColor(48, 0x4C3E5C);

	/** colorValue */
	public final int field_76291_p;
	/** colorIndex */
	public final int field_76290_q;

	private MaterialColor(int index, int color) {
		this.field_76290_q = index;
		this.field_76291_p = color;
		field_76281_a[index] = this;
	}
}
