/*
 * Defines a world-generation feature with no configuration, registered as drgnblckspr:ow_st, whose
 * placement method returns false without touching the world.
 */
package daltadex.dbsuper.common.world.structures;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class CheckInStation extends Feature<NoFeatureConfig>{
	/**
	 * The config factory goes straight to Feature; with NoFeatureConfig it carries no settings.
	 */
	public CheckInStation(final Function<Dynamic<?>, ? extends NoFeatureConfig> configFactoryIn) {
		super(configFactoryIn);
        setRegistryName("drgnblckspr","ow_st");
	}

	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand,
			BlockPos pos, NoFeatureConfig config) {
		// Returning false reports that nothing was placed, and no block in worldIn is changed.
		return false;
	}
}
