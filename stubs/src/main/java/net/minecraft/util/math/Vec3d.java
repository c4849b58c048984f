// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an immutable double 3D vector.
package net.minecraft.util.math;

public class Vec3d {
	public static final Vec3d field_186680_a = new Vec3d(0.0D, 0.0D, 0.0D);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vec3d(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/** getX */
	public double func_82615_a() {
		return field_72450_a;
	}

	/** getY */
	public double func_82617_b() {
		return field_72448_b;
	}

	/** getZ */
	public double func_82616_c() {
		return field_72449_c;
	}

	/** subtractReverse: v - this */
	public Vec3d func_72444_a(Vec3d v) {
		return new Vec3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c);
	}

	/** normalize (zero stays zero) */
	public Vec3d func_72432_b() {
		double len = func_72433_c();
		return len < 1.0E-4D ? field_186680_a : new Vec3d(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}

	/** dotProduct */
	public double func_72430_b(Vec3d v) {
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	/** crossProduct */
	public Vec3d func_72431_c(Vec3d v) {
		return new Vec3d(field_72448_b * v.field_72449_c - field_72449_c * v.field_72448_b,
				field_72449_c * v.field_72450_a - field_72450_a * v.field_72449_c,
				field_72450_a * v.field_72448_b - field_72448_b * v.field_72450_a);
	}

	/** subtract(Vec3d) */
	public Vec3d func_178788_d(Vec3d v) {
		return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** subtract(x, y, z) */
	public Vec3d func_178786_a(double x, double y, double z) {
		return func_72441_c(-x, -y, -z);
	}

	/** add(Vec3d) */
	public Vec3d func_178787_e(Vec3d v) {
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** add(x, y, z) */
	public Vec3d func_72441_c(double x, double y, double z) {
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	/** distanceTo */
	public double func_72438_d(Vec3d v) {
		return Math.sqrt(func_72436_e(v));
	}

	/** squareDistanceTo(Vec3d) */
	public double func_72436_e(Vec3d v) {
		return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** squareDistanceTo(x, y, z) */
	public double func_186679_c(double x, double y, double z) {
		double dx = x - field_72450_a;
		double dy = y - field_72448_b;
		double dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** scale */
	public Vec3d func_186678_a(double f) {
		return func_216372_d(f, f, f);
	}

	/** inverse */
	public Vec3d func_216371_e() {
		return func_186678_a(-1.0D);
	}

	/** mul(Vec3d) */
	public Vec3d func_216369_h(Vec3d v) {
		return func_216372_d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** mul(x, y, z) */
	public Vec3d func_216372_d(double x, double y, double z) {
		return new Vec3d(field_72450_a * x, field_72448_b * y, field_72449_c * z);
	}

	/** length */
	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	/** lengthSquared */
	public double func_189985_c() {
		return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c;
	}

	/** rotatePitch: about the X axis by the angle in radians. */
	public Vec3d func_178789_a(float angle) {
		// Sine and cosine come exact from this MathHelper rather than from the host's table, so
		// this rotation and the yaw rotation below can differ slightly from the host.
		float c = MathHelper.func_76134_b(angle);
		float s = MathHelper.func_76126_a(angle);
		return new Vec3d(field_72450_a, field_72448_b * c + field_72449_c * s, field_72449_c * c - field_72448_b * s);
	}

	/** rotateYaw: about the Y axis by the angle in radians. */
	public Vec3d func_178785_b(float angle) {
		float c = MathHelper.func_76134_b(angle);
		float s = MathHelper.func_76126_a(angle);
		return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
	}

	/** fromPitchYaw(pitch, yaw) in degrees: the look direction. */
	public static Vec3d func_189986_a(float pitch, float yaw) {
		// The exact sine and cosine here mean that look vectors can differ slightly from the
		// host's.
		float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
		float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
		float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
		float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Vec3d)) return false;
		Vec3d v = (Vec3d) o;
		return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
				&& Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		long h = Double.doubleToLongBits(field_72450_a);
		int r = (int) (h ^ h >>> 32);
		h = Double.doubleToLongBits(field_72448_b);
		r = 31 * r + (int) (h ^ h >>> 32);
		h = Double.doubleToLongBits(field_72449_c);
		return 31 * r + (int) (h ^ h >>> 32);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
