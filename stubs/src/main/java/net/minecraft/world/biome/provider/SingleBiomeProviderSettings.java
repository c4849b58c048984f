// Stand-in for the host (Minecraft 1.15.2 / Forge 31): settings naming the one biome of a single-biome world.
package net.minecraft.world.biome.provider;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.storage.WorldInfo;

public class SingleBiomeProviderSettings {
	private final WorldInfo worldInfo;
	private Biome biome = Biomes.field_76772_c;

	public SingleBiomeProviderSettings(WorldInfo worldInfo) {
		this.worldInfo = worldInfo;
	}

	/** setBiome */
	public SingleBiomeProviderSettings func_205436_a(Biome biome) {
		this.biome = biome;
		return this;
	}

	/** getBiome */
	public Biome func_226840_a_() {
		return biome;
	}

	/** Stand-in: the world info given to the constructor. */
	public WorldInfo getWorldInfo() {
		return worldInfo;
	}
}
