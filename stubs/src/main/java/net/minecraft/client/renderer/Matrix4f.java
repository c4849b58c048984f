// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a 4x4 float matrix (pose), row-major mRC, column vectors.
package net.minecraft.client.renderer;

public final class Matrix4f {
	float m00, m01, m02, m03;
	float m10, m11, m12, m13;
	float m20, m21, m22, m23;
	float m30, m31, m32, m33;

	/** A zero matrix. */
	public Matrix4f() {
	}

	/** The rotation matrix of a quaternion. */
	public Matrix4f(Quaternion q) {
		Matrix3f r = new Matrix3f(q);
		m00 = r.m00; m01 = r.m01; m02 = r.m02;
		m10 = r.m10; m11 = r.m11; m12 = r.m12;
		m20 = r.m20; m21 = r.m21; m22 = r.m22;
		m33 = 1.0F;
	}

	public Matrix4f(Matrix4f o) {
		m00 = o.m00; m01 = o.m01; m02 = o.m02; m03 = o.m03;
		m10 = o.m10; m11 = o.m11; m12 = o.m12; m13 = o.m13;
		m20 = o.m20; m21 = o.m21; m22 = o.m22; m23 = o.m23;
		m30 = o.m30; m31 = o.m31; m32 = o.m32; m33 = o.m33;
	}

	/** Translation matrix. */
	public static Matrix4f func_226599_b_(float x, float y, float z) {
		Matrix4f m = new Matrix4f();
		m.func_226591_a_();
		m.m03 = x;
		m.m13 = y;
		m.m23 = z;
		return m;
	}

	/** Scale matrix. */
	public static Matrix4f func_226593_a_(float x, float y, float z) {
		Matrix4f m = new Matrix4f();
		m.m00 = x;
		m.m11 = y;
		m.m22 = z;
		m.m33 = 1.0F;
		return m;
	}

	/** setIdentity */
	public void func_226591_a_() {
		m00 = m11 = m22 = m33 = 1.0F;
		m01 = m02 = m03 = m10 = m12 = m13 = m20 = m21 = m23 = m30 = m31 = m32 = 0.0F;
	}

	/** mul: this = this * o */
	public void func_226595_a_(Matrix4f o) {
		Matrix4f a = new Matrix4f(this);
		float[][] A = a.rows();
		float[][] B = o.rows();
		float[][] C = new float[4][4];
		for (int r = 0; r < 4; r++)
			for (int c = 0; c < 4; c++)
				C[r][c] = A[r][0] * B[0][c] + A[r][1] * B[1][c] + A[r][2] * B[2][c] + A[r][3] * B[3][c];
		m00 = C[0][0]; m01 = C[0][1]; m02 = C[0][2]; m03 = C[0][3];
		m10 = C[1][0]; m11 = C[1][1]; m12 = C[1][2]; m13 = C[1][3];
		m20 = C[2][0]; m21 = C[2][1]; m22 = C[2][2]; m23 = C[2][3];
		m30 = C[3][0]; m31 = C[3][1]; m32 = C[3][2]; m33 = C[3][3];
	}

	/** mul by a rotation */
	public void func_226596_a_(Quaternion q) {
		func_226595_a_(new Matrix4f(q));
	}

	/** copy */
	public Matrix4f func_226601_d_() {
		return new Matrix4f(this);
	}

	private float[][] rows() {
		return new float[][] {{m00, m01, m02, m03}, {m10, m11, m12, m13}, {m20, m21, m22, m23}, {m30, m31, m32, m33}};
	}

	/** entry at row r, column c (stand-in accessor) */
	public float get(int r, int c) {
		return rows()[r][c];
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Matrix4f:\n");
		for (float[] row : rows())
			sb.append(row[0]).append(' ').append(row[1]).append(' ').append(row[2]).append(' ').append(row[3]).append('\n');
		return sb.toString();
	}
}
