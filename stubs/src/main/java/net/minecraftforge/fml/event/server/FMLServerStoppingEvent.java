// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired when the server begins to stop.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerStoppingEvent extends ServerLifecycleEvent {
	public FMLServerStoppingEvent(MinecraftServer server) {
		super(server);
	}
}
