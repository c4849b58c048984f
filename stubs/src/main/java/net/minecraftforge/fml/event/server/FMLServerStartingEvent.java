// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired when the server starts, so mods can register commands.
package net.minecraftforge.fml.event.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends ServerLifecycleEvent {
	public FMLServerStartingEvent(MinecraftServer server) {
		super(server);
	}

	/** The server's command dispatcher. */
	public CommandDispatcher<CommandSource> getCommandDispatcher() {
		return server.func_195571_aL().func_197054_a();
	}
}
