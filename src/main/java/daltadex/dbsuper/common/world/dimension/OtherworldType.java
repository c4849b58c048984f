/*
 * Registers a Forge mod dimension as drgnblckspr:otherworld and gives Forge a factory that builds
 * a DimensionOtherworld for each world and dimension type it is handed.
 */
package daltadex.dbsuper.common.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.ModDimension;

public class OtherworldType extends ModDimension{
	public OtherworldType() {
		setRegistryName(new ResourceLocation("drgnblckspr", "otherworld"));
	}
	
	/**
	 * Builds a fresh ResourceLocation on each call, with the same namespace and path as the
	 * registry name.
	 */
	public static DimensionType getDimensionType() {
		return DimensionType.func_193417_a(new ResourceLocation("drgnblckspr","otherworld"));
	}
	
	@Override
	public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
		return DimensionOtherworld::new;
	}

}
