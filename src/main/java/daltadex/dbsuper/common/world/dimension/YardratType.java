/*
 * Registers a Forge mod dimension as drgnblckspr:yardrat and gives Forge a factory that builds a
 * DimensionYardrat for each world and dimension type it is handed.
 */
package daltadex.dbsuper.common.world.dimension;

import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.ModDimension;

public class YardratType extends ModDimension{
	public YardratType() {
		setRegistryName(new ResourceLocation("drgnblckspr", "yardrat"));
	}
	
	/**
	 * Builds a fresh ResourceLocation on each call, with the same namespace and path as the
	 * registry name.
	 */
	public static DimensionType getDimensionType() {
		return DimensionType.func_193417_a(new ResourceLocation("drgnblckspr","yardrat"));
	}
	
	@Override
	public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
		return DimensionYardrat::new;
	}
}
