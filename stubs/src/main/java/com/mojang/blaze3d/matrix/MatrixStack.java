// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a stack of pose (4x4) and normal (3x3) matrices.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Matrix3f;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Quaternion;

public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<Entry>();

	public MatrixStack() {
		Matrix4f m = new Matrix4f();
		m.func_226591_a_();
		Matrix3f n = new Matrix3f();
		n.func_226119_c_();
		stack.addLast(new Entry(m, n));
	}

	/** translate */
	public void func_227861_a_(double x, double y, double z) {
		stack.getLast().matrix.func_226595_a_(Matrix4f.func_226599_b_((float) x, (float) y, (float) z));
	}

	/** scale; the normal matrix takes the inverse scale (sign only for a uniform one) */
	public void func_227862_a_(float x, float y, float z) {
		Entry e = stack.getLast();
		e.matrix.func_226595_a_(Matrix4f.func_226593_a_(x, y, z));
		if (x == y && y == z) {
			if (x < 0.0F) e.normal.func_226111_a_(-1.0F);
		} else if (x != 0.0F && y != 0.0F && z != 0.0F) {
			float ix = 1.0F / x, iy = 1.0F / y, iz = 1.0F / z;
			float k = (float) Math.cbrt(ix * iy * iz);
			e.normal.func_226118_b_(Matrix3f.scale(ix / k, iy / k, iz / k));
		}
	}

	/** rotate */
	public void func_227863_a_(Quaternion q) {
		Entry e = stack.getLast();
		e.matrix.func_226596_a_(q);
		e.normal.func_226115_a_(q);
	}

	/** push: a copy of the top */
	public void func_227860_a_() {
		Entry e = stack.getLast();
		stack.addLast(new Entry(e.matrix.func_226601_d_(), e.normal.func_226121_d_()));
	}

	/** pop */
	public void func_227865_b_() {
		if (stack.size() <= 1) throw new IllegalStateException("MatrixStack pop without push");
		stack.removeLast();
	}

	/** getLast */
	public Entry func_227866_c_() {
		return stack.getLast();
	}

	/** clear: true if only the base entry is left */
	public boolean func_227867_d_() {
		return stack.size() == 1;
	}

	public static final class Entry {
		private final Matrix4f matrix;
		private final Matrix3f normal;

		private Entry(Matrix4f matrix, Matrix3f normal) {
			this.matrix = matrix;
			this.normal = normal;
		}

		/** getMatrix */
		public Matrix4f func_227870_a_() {
			return matrix;
		}

		/** getNormal */
		public Matrix3f func_227872_b_() {
			return normal;
		}
	}
}
