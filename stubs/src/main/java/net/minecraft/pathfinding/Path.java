// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a path, here a straight line to one target point.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

public class Path {
	private final double x, y, z;
	private boolean finished;

	public Path(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double targetX() {
		return x;
	}

	public double targetY() {
		return y;
	}

	public double targetZ() {
		return z;
	}

	public boolean func_75879_b() {
		return finished;
	}

	public void setFinished() {
		this.finished = true;
	}

	public BlockPos func_224770_k() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Fixed at one; vanilla counts its points.
	 */
	public int func_75874_d() {
		return 1;
	}
}
