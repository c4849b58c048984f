// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the result of a ray trace.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d field_216347_a;

	protected RayTraceResult(Vec3d hitVec) {
		this.field_216347_a = hitVec;
	}

	/** getType */
	public abstract Type func_216346_c();

	/** getHitVec */
	public Vec3d func_216347_e() {
		return field_216347_a;
	}

	public static enum Type {
		MISS,
		BLOCK,
		ENTITY
	}
}
