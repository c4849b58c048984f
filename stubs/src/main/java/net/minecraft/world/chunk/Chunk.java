// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a chunk of a world; a view onto the world's block map.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class Chunk implements IChunk {
	private final World world;
	private final ChunkPos pos;

	public Chunk(World world, ChunkPos pos) {
		this.world = world;
		this.pos = pos;
	}

	@Override
	public ChunkPos func_76632_l() {
		return pos;
	}

	@Override
	public int func_201576_a(Heightmap.Type type, int x, int z) {
		// The heightmap type is ignored here, unlike the host.
		return world.getSurfaceHeight((pos.field_77276_a << 4) + (x & 15), (pos.field_77275_b << 4) + (z & 15)) - 1;
	}
}
