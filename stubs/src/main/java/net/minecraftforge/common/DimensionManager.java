// Stand-in for the host (Minecraft 1.15.2 / Forge 31): registers the DimensionType of a mod dimension.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	/** The type registered under the name (the existing one if that name is already registered). */
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		DimensionType existing = DimensionType.func_193417_a(name);
		if (existing != null) {
			return existing;
		}
		return DimensionType.registerModDimension(name, type, data, hasSkyLight);
	}
}
