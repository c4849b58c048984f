// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a chunk generator: keeps its world, biome provider and settings (no terrain is generated).
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.biome.provider.BiomeProvider;

public abstract class ChunkGenerator<C extends GenerationSettings> {
	/** world */
	protected final IWorld field_222540_a;
	/** biomeProvider */
	protected final BiomeProvider field_222542_c;
	/** settings */
	protected final C field_222543_d;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		this.field_222540_a = world;
		this.field_222542_c = biomeProvider;
		this.field_222543_d = settings;
	}

	/** getBiomeProvider */
	public BiomeProvider func_202090_b() {
		return field_222542_c;
	}

	/** getSettings */
	public C func_201496_a_() {
		return field_222543_d;
	}

	/** getSeaLevel */
	public int func_222530_f() {
		return 63;
	}
}
