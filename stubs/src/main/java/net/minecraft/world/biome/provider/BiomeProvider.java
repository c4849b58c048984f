// Stand-in for the host (Minecraft 1.15.2 / Forge 31): says which biome is where.
package net.minecraft.world.biome.provider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public abstract class BiomeProvider {
	/** biomes this provider can give */
	protected final Set<Biome> field_226837_c_;

	protected BiomeProvider(Set<Biome> biomes) {
		this.field_226837_c_ = Collections.unmodifiableSet(new LinkedHashSet<Biome>(biomes));
	}

	/** getNoiseBiome (quarter-block coordinates); the base gives its first biome everywhere */
	public Biome func_225526_b_(int x, int y, int z) {
		// Abstract in the host; here the first biome.
		return field_226837_c_.iterator().next();
	}

	/** Stand-in: the biomes given to the constructor. */
	public Set<Biome> getBiomes() {
		return field_226837_c_;
	}
}
