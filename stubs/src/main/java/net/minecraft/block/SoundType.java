// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the sound set of a block (volume and pitch kept; no sound is played).
package net.minecraft.block;

public class SoundType {
	/** WOOD */
	public static final SoundType field_185848_a = new SoundType("wood", 1.0F, 1.0F);
	/** GROUND */
	public static final SoundType field_185849_b = new SoundType("ground", 1.0F, 1.0F);
	/** PLANT */
	public static final SoundType field_185850_c = new SoundType("plant", 1.0F, 1.0F);
	/** STONE */
	public static final SoundType field_185851_d = new SoundType("stone", 1.0F, 1.0F);
	/** METAL */
	public static final SoundType field_185852_e = new SoundType("metal", 1.0F, 1.5F);
	/** GLASS */
	public static final SoundType field_185853_f = new SoundType("glass", 1.0F, 1.0F);
	/** SAND */
	public static final SoundType field_185855_h = new SoundType("sand", 1.0F, 1.0F);

	private final String name;
	public final float field_185860_m;
	public final float field_185861_n;

	/**
	 * Holds no break, step, place, hit or fall sounds, unlike the host's.
	 */
	public SoundType(String name, float volume, float pitch) {
		this.name = name;
		this.field_185860_m = volume;
		this.field_185861_n = pitch;
	}

	/** getVolume */
	public float func_185843_a() {
		return field_185860_m;
	}

	/** getPitch */
	public float func_185847_b() {
		return field_185861_n;
	}

	@Override
	public String toString() {
		return "SoundType{" + name + "}";
	}
}
