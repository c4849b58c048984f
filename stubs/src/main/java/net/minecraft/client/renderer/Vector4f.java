// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mutable float 4D vector (homogeneous point).
package net.minecraft.client.renderer;

public final class Vector4f {
	private float x;
	private float y;
	private float z;
	private float w;

	public Vector4f() {
	}

	public Vector4f(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	public Vector4f(Vector3f v) {
		this(v.func_195899_a(), v.func_195900_b(), v.func_195902_c(), 1.0F);
	}

	/** getX */
	public float func_195910_a() {
		return x;
	}

	/** getY */
	public float func_195913_b() {
		return y;
	}

	/** getZ */
	public float func_195914_c() {
		return z;
	}

	/** getW */
	public float func_195915_d() {
		return w;
	}

	/** set */
	public void func_195911_a(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}

	/** transform by a 4x4 matrix */
	public void func_229372_a_(Matrix4f m) {
		float nx = m.m00 * x + m.m01 * y + m.m02 * z + m.m03 * w;
		float ny = m.m10 * x + m.m11 * y + m.m12 * z + m.m13 * w;
		float nz = m.m20 * x + m.m21 * y + m.m22 * z + m.m23 * w;
		float nw = m.m30 * x + m.m31 * y + m.m32 * z + m.m33 * w;
		func_195911_a(nx, ny, nz, nw);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + ", " + w + "]";
	}
}
