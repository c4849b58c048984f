// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a registrable world feature, placed by subclasses.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** configFactory */
	protected final Function<Dynamic<?>, ? extends FC> field_214535_a;

	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
		this.field_214535_a = configFactory;
	}

	/** withConfiguration */
	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<FC, Feature<FC>>(this, config);
	}

	/** createConfig */
	public FC func_214470_a(Dynamic<?> dynamic) {
		return field_214535_a.apply(dynamic);
	}

	/** place: whether anything was placed; the base feature places nothing */
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config) {
		// The real method is abstract; this stub always returns false.
		return false;
	}
}
