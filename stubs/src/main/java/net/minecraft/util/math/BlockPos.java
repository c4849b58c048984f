// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an immutable block position.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vec3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** The block the entity's position is in. */
	public BlockPos(Entity e) {
		this(e.func_213303_ch());
	}

	public BlockPos(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/** add(double, double, double) */
	public BlockPos func_177963_a(double dx, double dy, double dz) {
		if (dx == 0 && dy == 0 && dz == 0) return this;
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** add(int, int, int) */
	public BlockPos func_177982_a(int dx, int dy, int dz) {
		if (dx == 0 && dy == 0 && dz == 0) return this;
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	/** add(Vec3i) */
	public BlockPos func_177971_a(Vec3i v) {
		return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/** subtract(Vec3i) */
	public BlockPos func_177973_b(Vec3i v) {
		return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
	}

	public BlockPos func_177984_a() {
		return func_177967_a(Direction.UP, 1);
	}

	public BlockPos func_177981_b(int n) {
		return func_177967_a(Direction.UP, n);
	}

	public BlockPos func_177977_b() {
		return func_177967_a(Direction.DOWN, 1);
	}

	public BlockPos func_177979_c(int n) {
		return func_177967_a(Direction.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return func_177967_a(Direction.NORTH, 1);
	}

	public BlockPos func_177964_d(int n) {
		return func_177967_a(Direction.NORTH, n);
	}

	public BlockPos func_177968_d() {
		return func_177967_a(Direction.SOUTH, 1);
	}

	public BlockPos func_177970_e(int n) {
		return func_177967_a(Direction.SOUTH, n);
	}

	public BlockPos func_177976_e() {
		return func_177967_a(Direction.WEST, 1);
	}

	public BlockPos func_177985_f(int n) {
		return func_177967_a(Direction.WEST, n);
	}

	public BlockPos func_177974_f() {
		return func_177967_a(Direction.EAST, 1);
	}

	public BlockPos func_177965_g(int n) {
		return func_177967_a(Direction.EAST, n);
	}

	/** offset(Direction) */
	public BlockPos func_177972_a(Direction d) {
		return func_177967_a(d, 1);
	}

	/** offset(Direction, n) */
	public BlockPos func_177967_a(Direction d, int n) {
		if (n == 0) return this;
		return new BlockPos(x + d.func_82601_c() * n, y + d.func_96559_d() * n, z + d.func_82599_e() * n);
	}

	/** toImmutable */
	public BlockPos func_185334_h() {
		return this;
	}

	/** toLong: 26 bits x, 12 bits y, 26 bits z. */
	public long func_218275_a() {
		return func_218276_a(x, y, z);
	}

	public static long func_218276_a(int x, int y, int z) {
		return (((long) x & 0x3FFFFFFL) << 38) | (((long) z & 0x3FFFFFFL) << 12) | ((long) y & 0xFFFL);
	}

	/** fromLong */
	public static BlockPos func_218283_e(long v) {
		int x = (int) (v >> 38);
		int z = (int) (v << 26 >> 38);
		int y = (int) (v << 52 >> 52);
		return new BlockPos(x, y, z);
	}

	/** A BlockPos whose coordinates can be changed. */
	public static class Mutable extends BlockPos {
		public Mutable() {
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z) {
			super(x, y, z);
		}

		public Mutable(double x, double y, double z) {
			this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		}

		public Mutable(Vec3i v) {
			this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
		}

		@Override
		public BlockPos func_177963_a(double dx, double dy, double dz) {
			return new BlockPos(x + dx, y + dy, z + dz);
		}

		@Override
		public BlockPos func_177982_a(int dx, int dy, int dz) {
			return new BlockPos(x + dx, y + dy, z + dz);
		}

		@Override
		public BlockPos func_177967_a(Direction d, int n) {
			return new BlockPos(x + d.func_82601_c() * n, y + d.func_96559_d() * n, z + d.func_82599_e() * n);
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this);
		}

		/** setPos(int, int, int) */
		public Mutable func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		/** setPos(double, double, double) */
		public Mutable func_189532_c(double x, double y, double z) {
			return func_181079_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		}

		/** setPos(Vec3i) */
		public Mutable func_189533_g(Vec3i v) {
			return func_181079_c(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
		}

		/** move(Direction) */
		public Mutable func_189536_c(Direction d) {
			return func_189534_a(d, 1);
		}

		/** move(Direction, n) */
		public Mutable func_189534_a(Direction d, int n) {
			return func_181079_c(x + d.func_82601_c() * n, y + d.func_96559_d() * n, z + d.func_82599_e() * n);
		}

		/** move(dx, dy, dz) */
		public Mutable func_196234_d(int dx, int dy, int dz) {
			return func_181079_c(x + dx, y + dy, z + dz);
		}

		/** setY */
		public void func_185336_p(int y) {
			this.y = y;
		}
	}
}
