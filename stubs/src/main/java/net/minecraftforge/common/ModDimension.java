// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mod's kind of dimension, registered and turned into a DimensionType.
package net.minecraftforge.common;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ModDimension extends ForgeRegistryEntry<ModDimension> {
	/** Makes the Dimension of a world of this kind. */
	public abstract BiFunction<World, DimensionType, ? extends Dimension> getFactory();
}
