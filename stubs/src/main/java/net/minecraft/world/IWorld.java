// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a world as seen by generation, templates and saved data.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld {
	/** getWorldInfo */
	WorldInfo func_72912_H();

	/** isRemote */
	boolean func_201670_d();

	/** getDimension */
	Dimension func_201675_m();

	/** getChunk(chunkX, chunkZ) */
	IChunk func_212866_a_(int chunkX, int chunkZ);

	/** getBiome */
	Biome func_226691_t_(BlockPos pos);

	/** getBlockState */
	BlockState func_180495_p(BlockPos pos);

	/** setBlockState(pos, state, flags) */
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
