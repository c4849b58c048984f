// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mutable float 3D vector.
package net.minecraft.client.renderer;

public final class Vector3f {
	public static final Vector3f field_229178_a_ = new Vector3f(-1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229180_c_ = new Vector3f(0.0F, -1.0F, 0.0F);
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229182_e_ = new Vector3f(0.0F, 0.0F, -1.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

	private float x;
	private float y;
	private float z;

	public Vector3f() {
	}

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** getX */
	public float func_195899_a() {
		return x;
	}

	/** getY */
	public float func_195900_b() {
		return y;
	}

	/** getZ */
	public float func_195902_c() {
		return z;
	}

	/** mul(scalar) */
	public void func_195898_a(float f) {
		x *= f;
		y *= f;
		z *= f;
	}

	/** mul(x, y, z) */
	public void func_229192_b_(float fx, float fy, float fz) {
		x *= fx;
		y *= fy;
		z *= fz;
	}

	/** set */
	public void func_195905_a(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** add(x, y, z) */
	public void func_195904_b(float dx, float dy, float dz) {
		x += dx;
		y += dy;
		z += dz;
	}

	/** add(Vector3f) */
	public void func_229189_a_(Vector3f v) {
		func_195904_b(v.x, v.y, v.z);
	}

	/** sub(Vector3f) */
	public void func_195897_a(Vector3f v) {
		func_195904_b(-v.x, -v.y, -v.z);
	}

	/** dot */
	public float func_195903_b(Vector3f v) {
		return x * v.x + y * v.y + z * v.z;
	}

	/** normalize; false if the vector is (almost) zero */
	public boolean func_229194_d_() {
		float len2 = x * x + y * y + z * z;
		if (len2 < 1.0E-5D) return false;
		float inv = (float) (1.0D / Math.sqrt(len2));
		func_195898_a(inv);
		return true;
	}

	/** cross: this = this x v */
	public void func_195896_c(Vector3f v) {
		float nx = y * v.z - z * v.y;
		float ny = z * v.x - x * v.z;
		float nz = x * v.y - y * v.x;
		func_195905_a(nx, ny, nz);
	}

	/** transform by a 3x3 matrix */
	public void func_229188_a_(Matrix3f m) {
		float nx = m.m00 * x + m.m01 * y + m.m02 * z;
		float ny = m.m10 * x + m.m11 * y + m.m12 * z;
		float nz = m.m20 * x + m.m21 * y + m.m22 * z;
		func_195905_a(nx, ny, nz);
	}

	/** transform (rotate) by a quaternion: q v q^-1 */
	public void func_214905_a(Quaternion q) {
		Quaternion r = new Quaternion(q);
		r.func_195890_a(new Quaternion(x, y, z, 0.0F));
		Quaternion c = new Quaternion(q);
		c.func_195892_e();
		r.func_195890_a(c);
		func_195905_a(r.x, r.y, r.z);
	}

	/** rotation about this axis, radians */
	public Quaternion func_229193_c_(float radians) {
		return new Quaternion(this, radians, false);
	}

	/** rotation about this axis, degrees */
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	/** copy */
	public Vector3f func_229195_e_() {
		return new Vector3f(x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Vector3f)) return false;
		Vector3f v = (Vector3f) o;
		// Uses ==, so 0.0F equals -0.0F and a NaN component never matches. The game's vector
		// compares each component with Float.compare.
		return v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new float[] {x, y, z});
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
