// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the parameters of a block ray trace.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
	private final Vec3d start;
	private final Vec3d end;
	private final BlockMode blockMode;
	private final FluidMode fluidMode;
	private final Entity entity;

	public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
		this.blockMode = blockMode;
		this.fluidMode = fluidMode;
		this.entity = entity;
	}

	/** getStartVec */
	public Vec3d func_222253_b() {
		return start;
	}

	/** getEndVec */
	public Vec3d func_222250_a() {
		return end;
	}

	/**
	 * The host has no such getter, as its context hands out block and fluid shapes rather than the
	 * modes.
	 */
	public BlockMode getBlockMode() {
		return blockMode;
	}

	public FluidMode getFluidMode() {
		return fluidMode;
	}

	public Entity getEntity() {
		return entity;
	}

	public static enum BlockMode {
		COLLIDER,
		OUTLINE
	}

	public static enum FluidMode {
		NONE,
		SOURCE_ONLY,
		ANY
	}
}
