// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a rotation quaternion (x, y, z, w).
package net.minecraft.client.renderer;

public final class Quaternion {
	public static final Quaternion field_227060_a_ = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

	float x;
	float y;
	float z;
	float w;

	public Quaternion(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/** Rotation by the angle about the (unit) axis; the angle in degrees if degrees is true, else radians. */
	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees) angle *= (float) (Math.PI / 180.0D);
		float s = (float) Math.sin(angle / 2.0F);
		this.x = axis.func_195899_a() * s;
		this.y = axis.func_195900_b() * s;
		this.z = axis.func_195902_c() * s;
		this.w = (float) Math.cos(angle / 2.0F);
	}

	public Quaternion(Quaternion q) {
		this(q.x, q.y, q.z, q.w);
	}

	/** getX */
	public float func_195889_a() {
		return x;
	}

	/** getY */
	public float func_195891_b() {
		return y;
	}

	/** getZ */
	public float func_195893_c() {
		return z;
	}

	/** getW */
	public float func_195894_d() {
		return w;
	}

	/** multiply: this = this * q (q's rotation applied first) */
	public void func_195890_a(Quaternion q) {
		float nx = w * q.x + x * q.w + y * q.z - z * q.y;
		float ny = w * q.y - x * q.z + y * q.w + z * q.x;
		float nz = w * q.z + x * q.y - y * q.x + z * q.w;
		float nw = w * q.w - x * q.x - y * q.y - z * q.z;
		x = nx;
		y = ny;
		z = nz;
		w = nw;
	}

	/** conjugate */
	public void func_195892_e() {
		x = -x;
		y = -y;
		z = -z;
	}

	/** copy */
	public Quaternion func_227068_g_() {
		return new Quaternion(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Quaternion)) return false;
		Quaternion q = (Quaternion) o;
		// Compared with ==, so 0 equals -0 and NaN never matches; the host uses Float.compare.
		return q.x == x && q.y == y && q.z == z && q.w == w;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new float[] {x, y, z, w});
	}

	@Override
	public String toString() {
		return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
	}
}
