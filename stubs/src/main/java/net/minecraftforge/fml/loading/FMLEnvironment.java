// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the loading environment (which physical side this is).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** The physical side; the stand-in loader runs as a client (with its integrated server). */
	public static Dist dist = Dist.CLIENT;
	public static boolean production = false;
}
