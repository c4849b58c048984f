// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the end's dimension.
package net.minecraft.world.dimension;

import net.minecraft.world.World;

public class EndDimension extends Dimension {
	public EndDimension(World world, DimensionType type) {
		super(world, type, 0.0F);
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
