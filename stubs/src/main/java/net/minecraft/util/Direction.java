// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the six block directions.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum Direction implements IStringSerializable {
	DOWN(0, 1, -1, "down", 0, -1, 0),
	UP(1, 0, -1, "up", 0, 1, 0),
	NORTH(2, 3, 2, "north", 0, 0, -1),
	SOUTH(3, 2, 0, "south", 0, 0, 1),
	WEST(4, 5, 1, "west", -1, 0, 0),
	EAST(5, 4, 3, "east", 1, 0, 0);

	private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Vec3i vec;

	private Direction(int index, int opposite, int horizontalIndex, String name, int x, int y, int z) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.vec = new Vec3i(x, y, z);
	}

	/** getIndex */
	public int func_176745_a() {
		return index;
	}

	/** getHorizontalIndex (-1 for up/down) */
	public int func_176736_b() {
		return horizontalIndex;
	}

	/** getOpposite */
	public Direction func_176734_d() {
		return values()[opposite];
	}

	/** rotateY: clockwise seen from above */
	public Direction func_176746_e() {
		if (horizontalIndex < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return HORIZONTALS[(horizontalIndex + 1) & 3];
	}

	/** rotateYCCW */
	public Direction func_176735_f() {
		if (horizontalIndex < 0) throw new IllegalStateException("Unable to get CCW facing of " + this);
		return HORIZONTALS[(horizontalIndex + 3) & 3];
	}

	/** getXOffset */
	public int func_82601_c() {
		return vec.func_177958_n();
	}

	/** getYOffset */
	public int func_96559_d() {
		return vec.func_177956_o();
	}

	/** getZOffset */
	public int func_82599_e() {
		return vec.func_177952_p();
	}

	/** getDirectionVec */
	public Vec3i func_176730_m() {
		return vec;
	}

	/** getAxis */
	public Axis func_176740_k() {
		return vec.func_177958_n() != 0 ? Axis.X : (vec.func_177956_o() != 0 ? Axis.Y : Axis.Z);
	}

	/** getName2 */
	public String func_176742_j() {
		return name;
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	/** byIndex */
	public static Direction func_82600_a(int i) {
		return values()[Math.abs(i % 6)];
	}

	/** byHorizontalIndex */
	public static Direction func_176731_b(int i) {
		return HORIZONTALS[Math.abs(i % 4)];
	}

	/** fromAngle (yaw degrees) */
	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	/** byName */
	public static Direction func_176739_a(String name) {
		// The match here is exact, so "NORTH" gives null. The game lower-cases the name first and
		// would find NORTH.
		for (Direction d : values())
			if (d.name.equals(name)) return d;
		return null;
	}

	@Override
	public String toString() {
		return name;
	}

	public static enum Axis {
		X,
		Y,
		Z
	}
}
