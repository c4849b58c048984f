// Stand-in for the host (Minecraft 1.15.2 / Forge 31): world drawing; only the light helper is used.
package net.minecraft.client.renderer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldRenderer {
	/** getCombinedLight: full sky and block light, packed as the lightmap expects */
	public static int func_228421_a_(World worldIn, BlockPos blockPosIn) {
		// This is a fixed value, while the game reads the world's light.
		int sky = 15;
		int block = 0;
		return sky << 20 | block << 4;
	}
}
