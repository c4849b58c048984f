// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a world's dimension (sky, spawn search, generator, movement factor).
package net.minecraft.world.dimension;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class Dimension {
	/** world */
	protected final World field_76579_a;
	private final DimensionType type;

	/**
	 * The light level is dropped here; the host builds its brightness table from it.
	 */
	public Dimension(World world, DimensionType type, float lightLevel) {
		this.field_76579_a = world;
		this.type = type;
	}

	/** createChunkGenerator: the plain stand-in world keeps its own flat terrain, so none by default. */
	public ChunkGenerator<?> func_186060_c() {
		return null;
	}

	/** getType */
	public DimensionType func_186058_p() {
		return type;
	}

	/** Forge: how much one block here counts in the overworld (nether 8). */
	public double getMovementFactor() {
		return 1.0D;
	}

	/** Forge: dimension a player respawns in. */
	public DimensionType getRespawnDimension(ServerPlayerEntity player) {
		return DimensionType.field_223227_a_;
	}

	/** getCloudHeight */
	public float func_76571_f() {
		return 128.0F;
	}

	/** findSpawn(ChunkPos, checkValid) */
	public BlockPos func_206920_a(ChunkPos pos, boolean checkValid) {
		return null;
	}

	/** findSpawn(x, z, checkValid) */
	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		return null;
	}

	/** calculateCelestialAngle */
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0.0F;
	}

	/** isSurfaceWorld */
	public boolean func_76569_d() {
		return true;
	}

	/** getFogColor */
	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(0.7D, 0.8D, 1.0D);
	}

	/** canRespawnHere */
	public boolean func_76567_e() {
		return true;
	}

	/** doesXZShowFog */
	public boolean func_76568_b(int x, int z) {
		return false;
	}
}
