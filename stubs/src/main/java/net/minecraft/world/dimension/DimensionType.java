// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the dimension types (vanilla three plus registered mod ones).
package net.minecraft.world.dimension;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ModDimension;

public class DimensionType {
	private static final List<DimensionType> ALL = new ArrayList<DimensionType>();

	/** overworld */
	public static final DimensionType field_223227_a_ = register(new ResourceLocation("minecraft", "overworld"), "overworld", OverworldDimension::new);
	/** the nether */
	public static final DimensionType field_223228_b_ = register(new ResourceLocation("minecraft", "the_nether"), "DIM-1", NetherDimension::new);
	/** the end */
	public static final DimensionType field_223229_c_ = register(new ResourceLocation("minecraft", "the_end"), "DIM1", EndDimension::new);

	private final ResourceLocation name;
	private final String directory;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	private DimensionType(ResourceLocation name, String directory, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.name = name;
		this.directory = directory;
		this.factory = factory;
	}

	private static DimensionType register(ResourceLocation name, String directory, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		DimensionType type = new DimensionType(name, directory, factory);
		ALL.add(type);
		return type;
	}

	/** Every type: overworld, nether, end, then the registered mod ones in registration order (a copy). */
	public static List<DimensionType> getAll() {
		return new ArrayList<DimensionType>(ALL);
	}

	/**
	 * Forge (called by DimensionManager.registerDimension): a new type for a mod dimension, whose worlds get
	 * their Dimension from the mod dimension's factory. A name already registered gives the type it has.
	 */
	public static DimensionType registerModDimension(ResourceLocation name, ModDimension dim, PacketBuffer data, boolean hasSkyLight) {
		DimensionType existing = func_193417_a(name);
		if (existing != null)
			return existing;
		// The data and sky-light flag are dropped here; the host's type keeps both.
		return register(name, "DIM_" + name.func_110624_b() + "_" + name.func_110623_a(), (world, type) -> dim.getFactory().apply(world, type));
	}

	/** byName: null when no type has that name. */
	public static DimensionType func_193417_a(ResourceLocation name) {
		for (DimensionType t : ALL)
			if (name != null && t.name.toString().equals(name.toString()))
				return t;
		return null;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	/** The folder of a world of this type inside the server's folder. */
	public File getDirectory(File root) {
		// Here the overworld gets a subfolder named overworld; the host keeps its files in the
		// root folder itself.
		return new File(root, directory);
	}

	/** Makes this type's Dimension for a world. */
	public Dimension createDimension(World world) {
		return factory.apply(world, this);
	}

	@Override
	public String toString() {
		return "DimensionType{" + name + "}";
	}
}
