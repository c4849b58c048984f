// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired before the server starts.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

public class FMLServerAboutToStartEvent extends ServerLifecycleEvent {
	public FMLServerAboutToStartEvent(MinecraftServer server) {
		super(server);
	}
}
