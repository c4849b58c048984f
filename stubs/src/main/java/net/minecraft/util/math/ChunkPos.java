// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a chunk's (x, z) position.
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	public ChunkPos(long packed) {
		this((int) packed, (int) (packed >> 32));
	}

	/** asLong(x, z) */
	public static long func_77272_a(int x, int z) {
		return (x & 0xFFFFFFFFL) | ((z & 0xFFFFFFFFL) << 32);
	}

	/** asLong */
	public long func_201841_a() {
		return func_77272_a(field_77276_a, field_77275_b);
	}

	/** getXStart */
	public int func_180334_c() {
		return field_77276_a << 4;
	}

	/** getZStart */
	public int func_180333_d() {
		return field_77275_b << 4;
	}

	/** getXEnd */
	public int func_180332_e() {
		return (field_77276_a << 4) + 15;
	}

	/** getZEnd */
	public int func_180330_f() {
		return (field_77275_b << 4) + 15;
	}

	/** getBlock(x, y, z) relative to the chunk's start */
	public BlockPos func_180331_a(int x, int y, int z) {
		return new BlockPos(func_180334_c() + x, y, func_180333_d() + z);
	}

	/** asBlockPos: the chunk's start at y 0 */
	public BlockPos func_206849_h() {
		return new BlockPos(func_180334_c(), 0, func_180333_d());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ChunkPos)) return false;
		ChunkPos c = (ChunkPos) o;
		return field_77276_a == c.field_77276_a && field_77275_b == c.field_77275_b;
	}

	@Override
	public int hashCode() {
		// The hash is 31 * x + z here, while the host mixes both coordinates through its own
		// multiply-and-add formula, so the hash values differ.
		return 31 * field_77276_a + field_77275_b;
	}

	@Override
	public String toString() {
		return "[" + field_77276_a + ", " + field_77275_b + "]";
	}
}
