// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired once the server has stopped.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerStoppedEvent extends ServerLifecycleEvent {
	public FMLServerStoppedEvent(MinecraftServer server) {
		super(server);
	}
}
