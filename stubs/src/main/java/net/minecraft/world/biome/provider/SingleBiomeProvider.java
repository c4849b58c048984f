// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one biome everywhere.
package net.minecraft.world.biome.provider;

import java.util.Collections;

import net.minecraft.world.biome.Biome;

public class SingleBiomeProvider extends BiomeProvider {
	private final Biome biome;

	public SingleBiomeProvider(SingleBiomeProviderSettings settings) {
		super(Collections.singleton(settings.func_226840_a_()));
		this.biome = settings.func_226840_a_();
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return biome;
	}
}
