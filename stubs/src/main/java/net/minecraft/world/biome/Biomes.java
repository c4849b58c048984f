// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the vanilla biomes the mod uses, named as the host registers them.
package net.minecraft.world.biome;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class Biomes {
	/** PLAINS */
	public static final Biome field_76772_c = make("plains", Biome.RainType.RAIN, Biome.Category.PLAINS, 0.125F, 0.05F, 0.8F, 0.4F, 0x3F76E4, 0x050533);
	/** MOUNTAINS */
	public static final Biome field_76770_e = make("mountains", Biome.RainType.RAIN, Biome.Category.EXTREME_HILLS, 1.0F, 0.5F, 0.2F, 0.3F, 0x3F76E4, 0x050533);
	/** RIVER */
	public static final Biome field_76781_i = make("river", Biome.RainType.RAIN, Biome.Category.RIVER, -0.5F, 0.0F, 0.5F, 0.5F, 0x3F76E4, 0x050533);
	/** DEEP_WARM_OCEAN */
	public static final Biome field_203617_W = make("deep_warm_ocean", Biome.RainType.RAIN, Biome.Category.OCEAN, -1.8F, 0.1F, 0.5F, 0.5F, 0x43D5EE, 0x041F33);

	private static Biome make(String name, Biome.RainType rain, Biome.Category category, float depth, float scale, float temperature, float downfall, int water, int fog) {
		SurfaceBuilderConfig grass = new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P());
		// Every biome made here is an anonymous subclass with the same surface builder and config
		// and no spawns or features, unlike the host's own biome classes, which add their spawns
		// and features in their constructors.
		Biome b = new Biome(new Biome.Builder().func_205416_a(new ConfiguredSurfaceBuilder<SurfaceBuilderConfig>(SurfaceBuilder.field_215396_G, grass))
				.func_205415_a(rain).func_205419_a(category).func_205421_a(depth).func_205420_b(scale).func_205414_c(temperature)
				.func_205417_d(downfall).func_205412_a(water).func_205413_b(fog).func_205418_a(null)) {
		};
		b.setRegistryName("minecraft", name);
		return b;
	}
}
