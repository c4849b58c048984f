// Stand-in for the host (Minecraft 1.15.2 / Forge 31): builds biome layers.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.OverworldGenSettings;

public class LayerUtil {
	/** func_227474_a_: the layer for a seed, world type and settings */
	public static Layer func_227474_a_(long seed, String worldType, OverworldGenSettings settings) {
		return new Layer(seed, worldType, settings);
	}
}
