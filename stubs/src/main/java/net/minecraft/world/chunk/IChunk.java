// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a chunk (16x16 columns of a world).
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.gen.Heightmap;

public interface IChunk {
	/** getPos */
	ChunkPos func_76632_l();

	/** getTopBlockY(type, x, z): the y of the highest non-air block of that column (x, z taken within this chunk). */
	int func_201576_a(Heightmap.Type type, int x, int z);
}
