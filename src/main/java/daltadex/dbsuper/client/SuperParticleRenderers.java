/*
 * Caches one particle render type per resource location, creating a CustomRenderType on the first
 * request for a location and returning that same instance on later calls.
 */
package daltadex.dbsuper.client;

import java.util.HashMap;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.util.ResourceLocation;

public class SuperParticleRenderers {
	static HashMap<ResourceLocation, IParticleRenderType> map = new HashMap<ResourceLocation, IParticleRenderType>();

	public static IParticleRenderType getRenderType(ResourceLocation loc) {
		if (!map.containsKey(loc)) {
			map.put(loc, new CustomRenderType(loc));
		}
		return map.get(loc);
	}
}
