// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the empty feature configuration.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

public class NoFeatureConfig implements IFeatureConfig {
	/** NO_FEATURE_CONFIG */
	public static final NoFeatureConfig field_202429_e = new NoFeatureConfig();

	/** deserialize: always the one instance */
	public static NoFeatureConfig func_214639_a(Dynamic<?> dynamic) {
		return field_202429_e;
	}
}
