// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the vanilla blocks the mod uses, named as the host registers them.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

public class Blocks {
	/** AIR */
	public static final Block field_150350_a = make("air", Block.Properties.func_200945_a(Material.field_151579_a).func_222380_e());
	/** STONE */
	public static final Block field_150348_b = make("stone", Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
	/** GRASS_BLOCK */
	public static final Block field_196658_i = make("grass_block", Block.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
	/** DIRT */
	public static final Block field_150346_d = make("dirt", Block.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151664_l).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b));
	/** RED_SAND */
	public static final Block field_196611_F = make("red_sand", Block.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151676_q).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h));
	/** OBSIDIAN */
	public static final Block field_150343_Z = make("obsidian", Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200948_a(50.0F, 1200.0F));
	/** NETHER_PORTAL */
	public static final Block field_150427_aO = make("nether_portal", Block.Properties.func_200945_a(Material.field_151567_E).func_200948_a(-1.0F, 0.0F).func_200947_a(SoundType.field_185853_f).func_200951_a(11));
	/** BLUE_TERRACOTTA */
	public static final Block field_196721_fC = make("blue_terracotta", Block.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_193566_K).func_200948_a(1.25F, 4.2F));
	/** CAVE_AIR */
	public static final Block field_201941_jj = make("cave_air", Block.Properties.func_200945_a(Material.field_151579_a).func_222380_e());

	private static Block make(String name, Block.Properties properties) {
		// Each entry is a plain Block that is only named, not put in a registry, whereas Minecraft
		// uses subclasses such as AirBlock, GrassBlock and NetherPortalBlock for some of these.
		Block b = new Block(properties);
		b.setRegistryName("minecraft", name);
		return b;
	}
}
