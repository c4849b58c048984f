// Stand-in for the host (Minecraft 1.15.2 / Forge 31): settings of the overworld biome provider (seed, world type, generator settings).
package net.minecraft.world.biome.provider;

import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraft.world.storage.WorldInfo;

public class OverworldBiomeProviderSettings {
	private final long seed;
	private final String worldType;
	private OverworldGenSettings generatorSettings = new OverworldGenSettings();

	public OverworldBiomeProviderSettings(WorldInfo info) {
		this.seed = info.func_76063_b();
		// Always default here; the host takes the world's generator type.
		this.worldType = "default";
	}

	/** setGeneratorSettings */
	public OverworldBiomeProviderSettings func_205441_a(OverworldGenSettings settings) {
		this.generatorSettings = settings;
		return this;
	}

	/** getSeed */
	public long func_226850_a_() {
		return seed;
	}

	/** getWorldType (its name; the world type class is not part of the stand-in) */
	public String func_226851_b_() {
		return worldType;
	}

	/** getGeneratorSettings */
	public OverworldGenSettings func_205442_b() {
		return generatorSettings;
	}
}
