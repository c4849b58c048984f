// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired once the server has started.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartedEvent extends ServerLifecycleEvent {
	public FMLServerStartedEvent(MinecraftServer server) {
		super(server);
	}
}
