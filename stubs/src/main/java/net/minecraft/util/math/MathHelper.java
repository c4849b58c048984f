// Stand-in for the host (Minecraft 1.15.2 / Forge 31): small maths helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	private MathHelper() {
	}

	/** sin (radians) */
	public static float func_76126_a(float v) {
		// This is exact here, as is the cosine below, while the host reads both from a precomputed
		// table, so its values differ slightly.
		return (float) Math.sin(v);
	}

	/** cos (radians) */
	public static float func_76134_b(float v) {
		return (float) Math.cos(v);
	}

	/** sqrt(float) */
	public static float func_76129_c(float v) {
		return (float) Math.sqrt(v);
	}

	/** sqrt(double) */
	public static float func_76133_a(double v) {
		return (float) Math.sqrt(v);
	}

	/** floor(float) */
	public static int func_76141_d(float v) {
		int i = (int) v;
		return v < i ? i - 1 : i;
	}

	/** floor(double) */
	public static int func_76128_c(double v) {
		int i = (int) v;
		return v < i ? i - 1 : i;
	}

	/** lfloor(double) */
	public static long func_76124_d(double v) {
		long i = (long) v;
		return v < i ? i - 1L : i;
	}

	/** ceil(float) */
	public static int func_76123_f(float v) {
		int i = (int) v;
		return v > i ? i + 1 : i;
	}

	/** ceil(double) */
	public static int func_76143_f(double v) {
		int i = (int) v;
		return v > i ? i + 1 : i;
	}

	/** abs(float) */
	public static float func_76135_e(float v) {
		return Math.abs(v);
	}

	/** abs(int) */
	public static int func_76130_a(int v) {
		return Math.abs(v);
	}

	/** clamp(int) */
	public static int func_76125_a(int v, int min, int max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** clamp(float) */
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** clamp(double) */
	public static double func_151237_a(double v, double min, double max) {
		return v < min ? min : (v > max ? max : v);
	}

	/** wrapDegrees(float) into [-180, 180) */
	public static float func_76142_g(float v) {
		float f = v % 360.0F;
		if (f >= 180.0F) f -= 360.0F;
		if (f < -180.0F) f += 360.0F;
		return f;
	}

	/** wrapDegrees(double) into [-180, 180) */
	public static double func_76138_g(double v) {
		double d = v % 360.0D;
		if (d >= 180.0D) d -= 360.0D;
		if (d < -180.0D) d += 360.0D;
		return d;
	}

	/** lerp(float): start + pct * (end - start) */
	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}

	/** lerp(double): start + pct * (end - start) */
	public static double func_219803_d(double pct, double start, double end) {
		return start + pct * (end - start);
	}

	/** atan2(y, x) */
	public static double func_181159_b(double y, double x) {
		// This is exact here, while the host computes atan2 with its own table-based
		// approximation.
		return Math.atan2(y, x);
	}

	/** frac(double): the part above the floor */
	public static double func_181162_h(double v) {
		return v - Math.floor(v);
	}

	/** frac(float) */
	public static float func_226164_h_(float v) {
		return v - (float) Math.floor(v);
	}

	/** nextInt(random, min, max) inclusive */
	public static int func_76136_a(Random r, int min, int max) {
		return min >= max ? min : r.nextInt(max - min + 1) + min;
	}

	/** nextFloat(random, min, max) */
	public static float func_151240_a(Random r, float min, float max) {
		return min >= max ? min : r.nextFloat() * (max - min) + min;
	}

	/** nextDouble(random, min, max) */
	public static double func_82716_a(Random r, double min, double max) {
		return min >= max ? min : r.nextDouble() * (max - min) + min;
	}

	/** fastInvSqrt-like: 1 / sqrt(v) */
	public static double func_181161_i(double v) {
		// This is exact here, while the host estimates it from the double's bits and then refines
		// it with one Newton step.
		return 1.0D / Math.sqrt(v);
	}

	/** absMax */
	public static double func_76132_a(double a, double b) {
		return Math.max(Math.abs(a), Math.abs(b));
	}
}
