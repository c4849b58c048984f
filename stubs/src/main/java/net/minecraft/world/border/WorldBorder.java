// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a world's border (the host's default full-size square around 0, 0).
package net.minecraft.world.border;

public class WorldBorder {
	private static final double HALF = 2.9999984E7D;

	/** minX */
	public double func_177726_b() {
		return -HALF;
	}

	/** minZ */
	public double func_177736_c() {
		return -HALF;
	}

	/** maxX */
	public double func_177728_d() {
		return HALF;
	}

	/** maxZ */
	public double func_177733_e() {
		return HALF;
	}
}
