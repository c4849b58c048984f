// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the nether's dimension (movement factor 8).
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public class NetherDimension extends Dimension {
	public NetherDimension(World world, DimensionType type) {
		super(world, type, 0.1F);
	}

	@Override
	public double getMovementFactor() {
		return 8.0D;
	}

	@Override
	public boolean func_76569_d() {
		return false;
	}

	@Override
	public boolean func_76567_e() {
		return false;
	}
}
