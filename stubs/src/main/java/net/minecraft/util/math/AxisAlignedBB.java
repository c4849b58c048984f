// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an axis-aligned box.
package net.minecraft.util.math;

import java.util.Optional;

public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos) {
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB(BlockPos a, BlockPos b) {
		this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public AxisAlignedBB(Vec3d a, Vec3d b) {
		this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c);
	}

	/** getXSize */
	public double func_216364_b() {
		return field_72336_d - field_72340_a;
	}

	/** getYSize */
	public double func_216360_c() {
		return field_72337_e - field_72338_b;
	}

	/** getZSize */
	public double func_216362_d() {
		return field_72334_f - field_72339_c;
	}

	/** contract: shrinks the side the vector points to */
	public AxisAlignedBB func_191195_a(double x, double y, double z) {
		double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
		if (x < 0) x1 -= x; else if (x > 0) x2 -= x;
		if (y < 0) y1 -= y; else if (y > 0) y2 -= y;
		if (z < 0) z1 -= z; else if (z > 0) z2 -= z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** expand(Vec3d): stretches toward the vector */
	public AxisAlignedBB func_216361_a(Vec3d v) {
		return func_72321_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** expand(x, y, z): stretches toward the vector */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
		if (x < 0) x1 += x; else if (x > 0) x2 += x;
		if (y < 0) y1 += y; else if (y > 0) y2 += y;
		if (z < 0) z1 += z; else if (z > 0) z2 += z;
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** grow(x, y, z) on both sides */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** grow(value) on every side */
	public AxisAlignedBB func_186662_g(double v) {
		return func_72314_b(v, v, v);
	}

	/** shrink(value) */
	public AxisAlignedBB func_186664_h(double v) {
		return func_186662_g(-v);
	}

	/** intersect: the overlap */
	public AxisAlignedBB func_191500_a(AxisAlignedBB o) {
		return new AxisAlignedBB(Math.max(field_72340_a, o.field_72340_a), Math.max(field_72338_b, o.field_72338_b), Math.max(field_72339_c, o.field_72339_c),
				Math.min(field_72336_d, o.field_72336_d), Math.min(field_72337_e, o.field_72337_e), Math.min(field_72334_f, o.field_72334_f));
	}

	/** union: the box around both */
	public AxisAlignedBB func_111270_a(AxisAlignedBB o) {
		return new AxisAlignedBB(Math.min(field_72340_a, o.field_72340_a), Math.min(field_72338_b, o.field_72338_b), Math.min(field_72339_c, o.field_72339_c),
				Math.max(field_72336_d, o.field_72336_d), Math.max(field_72337_e, o.field_72337_e), Math.max(field_72334_f, o.field_72334_f));
	}

	/** offset(x, y, z) */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	/** offset(BlockPos) */
	public AxisAlignedBB func_186670_a(BlockPos p) {
		return func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p());
	}

	/** offset(Vec3d) */
	public AxisAlignedBB func_191194_a(Vec3d v) {
		return func_72317_d(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** intersects(box): the interiors overlap */
	public boolean func_72326_a(AxisAlignedBB o) {
		return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f);
	}

	/** intersects(x1, y1, z1, x2, y2, z2) */
	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
	}

	/** contains(Vec3d) */
	public boolean func_72318_a(Vec3d v) {
		return func_197744_e(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** contains(x, y, z) */
	public boolean func_197744_e(double x, double y, double z) {
		return x >= field_72340_a && x < field_72336_d && y >= field_72338_b && y < field_72337_e && z >= field_72339_c && z < field_72334_f;
	}

	/** getAverageEdgeLength */
	public double func_72320_b() {
		return (func_216364_b() + func_216360_c() + func_216362_d()) / 3.0D;
	}

	/** getCenter */
	public Vec3d func_189972_c() {
		return new Vec3d((field_72340_a + field_72336_d) / 2.0D, (field_72338_b + field_72337_e) / 2.0D, (field_72339_c + field_72334_f) / 2.0D);
	}

	/**
	 * rayTrace(from, to): the point where the segment from -> to enters the box, if it does
	 * (a segment starting inside the box does not enter it).
	 */
	public Optional<Vec3d> func_216365_b(Vec3d from, Vec3d to) {
		double[] o = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {to.field_72450_a - o[0], to.field_72448_b - o[1], to.field_72449_c - o[2]};
		double[] mn = {field_72340_a, field_72338_b, field_72339_c};
		double[] mx = {field_72336_d, field_72337_e, field_72334_f};
		double tEnter = Double.NEGATIVE_INFINITY;
		double tExit = Double.POSITIVE_INFINITY;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-12D) {
				if (o[i] < mn[i] || o[i] > mx[i]) return Optional.empty();
				continue;
			}
			double t1 = (mn[i] - o[i]) / d[i];
			double t2 = (mx[i] - o[i]) / d[i];
			if (t1 > t2) {
				double t = t1;
				t1 = t2;
				t2 = t;
			}
			tEnter = Math.max(tEnter, t1);
			tExit = Math.min(tExit, t2);
		}
		if (tEnter > tExit || tEnter < 0.0D || tEnter > 1.0D) return Optional.empty();
		return Optional.of(new Vec3d(o[0] + d[0] * tEnter, o[1] + d[1] * tEnter, o[2] + d[2] * tEnter));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AxisAlignedBB)) return false;
		AxisAlignedBB b = (AxisAlignedBB) o;
		// This stub compares with ==, so 0.0 equals -0.0 and NaN never matches. The game compares
		// each bound with Double.compare.
		return b.field_72340_a == field_72340_a && b.field_72338_b == field_72338_b && b.field_72339_c == field_72339_c
				&& b.field_72336_d == field_72336_d && b.field_72337_e == field_72337_e && b.field_72334_f == field_72334_f;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new double[] {field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f});
	}

	@Override
	public String toString() {
		return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
	}
}
