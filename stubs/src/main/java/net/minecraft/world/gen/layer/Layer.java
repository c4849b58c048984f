// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a biome layer stack (keeps what it was built from).
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.OverworldGenSettings;

public class Layer {
	private final long seed;
	private final String worldType;
	private final OverworldGenSettings settings;

	public Layer(long seed, String worldType, OverworldGenSettings settings) {
		this.seed = seed;
		this.worldType = worldType;
		this.settings = settings;
	}

	public long getSeed() {
		return seed;
	}

	public String getWorldType() {
		return worldType;
	}

	public OverworldGenSettings getSettings() {
		return settings;
	}
}
