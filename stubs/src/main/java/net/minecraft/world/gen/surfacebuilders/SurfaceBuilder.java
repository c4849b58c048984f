// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a registrable surface builder (builds nothing here).
package net.minecraft.world.gen.surfacebuilders;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	/** DEFAULT */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = make("default");

	private final Function<Dynamic<?>, ? extends C> configFactory;

	public SurfaceBuilder(Function<Dynamic<?>, ? extends C> configFactory) {
		this.configFactory = configFactory;
	}

	private static SurfaceBuilder<SurfaceBuilderConfig> make(String name) {
		SurfaceBuilder<SurfaceBuilderConfig> b = new SurfaceBuilder<SurfaceBuilderConfig>(new Function<Dynamic<?>, SurfaceBuilderConfig>() {
			@Override
			public SurfaceBuilderConfig apply(Dynamic<?> dynamic) {
				// This stub throws when asked to read a surface builder config from data, while
				// the game's default surface builder deserializes a SurfaceBuilderConfig.
				throw new UnsupportedOperationException("surface builder configs are not read from data in the stand-in");
			}
		});
		b.setRegistryName("minecraft", name);
		return b;
	}
}
