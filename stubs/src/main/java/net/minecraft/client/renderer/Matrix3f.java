// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a 3x3 float matrix (normal matrix), row-major mRC.
package net.minecraft.client.renderer;

public final class Matrix3f {
	float m00, m01, m02;
	float m10, m11, m12;
	float m20, m21, m22;

	/** A zero matrix. */
	public Matrix3f() {
	}

	/** The rotation matrix of a quaternion. */
	public Matrix3f(Quaternion q) {
		float x = q.x, y = q.y, z = q.z, w = q.w;
		m00 = 1.0F - 2.0F * (y * y + z * z);
		m01 = 2.0F * (x * y - z * w);
		m02 = 2.0F * (x * z + y * w);
		m10 = 2.0F * (x * y + z * w);
		m11 = 1.0F - 2.0F * (x * x + z * z);
		m12 = 2.0F * (y * z - x * w);
		m20 = 2.0F * (x * z - y * w);
		m21 = 2.0F * (y * z + x * w);
		m22 = 1.0F - 2.0F * (x * x + y * y);
	}

	public Matrix3f(Matrix3f o) {
		m00 = o.m00; m01 = o.m01; m02 = o.m02;
		m10 = o.m10; m11 = o.m11; m12 = o.m12;
		m20 = o.m20; m21 = o.m21; m22 = o.m22;
	}

	/** The diagonal matrix diag(x, y, z). */
	public static Matrix3f scale(float x, float y, float z) {
		Matrix3f m = new Matrix3f();
		m.m00 = x;
		m.m11 = y;
		m.m22 = z;
		return m;
	}

	/** setIdentity */
	public void func_226119_c_() {
		m00 = m11 = m22 = 1.0F;
		m01 = m02 = m10 = m12 = m20 = m21 = 0.0F;
	}

	/** mul: this = this * o */
	public void func_226118_b_(Matrix3f o) {
		Matrix3f a = new Matrix3f(this);
		m00 = a.m00 * o.m00 + a.m01 * o.m10 + a.m02 * o.m20;
		m01 = a.m00 * o.m01 + a.m01 * o.m11 + a.m02 * o.m21;
		m02 = a.m00 * o.m02 + a.m01 * o.m12 + a.m02 * o.m22;
		m10 = a.m10 * o.m00 + a.m11 * o.m10 + a.m12 * o.m20;
		m11 = a.m10 * o.m01 + a.m11 * o.m11 + a.m12 * o.m21;
		m12 = a.m10 * o.m02 + a.m11 * o.m12 + a.m12 * o.m22;
		m20 = a.m20 * o.m00 + a.m21 * o.m10 + a.m22 * o.m20;
		m21 = a.m20 * o.m01 + a.m21 * o.m11 + a.m22 * o.m21;
		m22 = a.m20 * o.m02 + a.m21 * o.m12 + a.m22 * o.m22;
	}

	/** mul by a rotation */
	public void func_226115_a_(Quaternion q) {
		func_226118_b_(new Matrix3f(q));
	}

	/** multiply every entry */
	public void func_226111_a_(float f) {
		m00 *= f; m01 *= f; m02 *= f;
		m10 *= f; m11 *= f; m12 *= f;
		m20 *= f; m21 *= f; m22 *= f;
	}

	/** copy */
	public Matrix3f func_226121_d_() {
		return new Matrix3f(this);
	}

	/** entry at row r, column c (stand-in accessor) */
	public float get(int r, int c) {
		float[] a = {m00, m01, m02, m10, m11, m12, m20, m21, m22};
		return a[r * 3 + c];
	}

	@Override
	public String toString() {
		return "Matrix3f:\n" + m00 + " " + m01 + " " + m02 + "\n" + m10 + " " + m11 + " " + m12 + "\n" + m20 + " " + m21 + " " + m22 + "\n";
	}
}
