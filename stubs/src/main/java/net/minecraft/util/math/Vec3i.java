// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an immutable integer 3D vector.
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);

	protected int x;
	protected int y;
	protected int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3i(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	/** getX */
	public int func_177958_n() {
		return x;
	}

	/** getY */
	public int func_177956_o() {
		return y;
	}

	/** getZ */
	public int func_177952_p() {
		return z;
	}

	/** crossProduct */
	public Vec3i func_177955_d(Vec3i o) {
		return new Vec3i(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
	}

	/** distanceSq to another integer vector (difference of coordinates, squared). */
	public double func_177951_i(Vec3i o) {
		return func_218140_a(o.x, o.y, o.z, false);
	}

	/** distanceSq to a point; centered = measure from the block's center. */
	public double func_218140_a(double px, double py, double pz, boolean centered) {
		double off = centered ? 0.5D : 0.0D;
		double dx = x + off - px;
		double dy = y + off - py;
		double dz = z + off - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceSq from the block's center to a point. */
	public double func_177954_c(double px, double py, double pz) {
		double dx = x - px;
		double dy = y - py;
		double dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	/** withinDistance */
	public boolean func_218141_a(Vec3i o, double dist) {
		return func_177951_i(o) < dist * dist;
	}

	/** manhattanDistance */
	public int func_218139_n(Vec3i o) {
		return Math.abs(o.x - x) + Math.abs(o.y - y) + Math.abs(o.z - z);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3i)) return false;
		Vec3i v = (Vec3i) o;
		return x == v.x && y == v.y && z == v.z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i o) {
		if (y != o.y) return y - o.y;
		if (z != o.z) return z - o.z;
		return x - o.x;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
