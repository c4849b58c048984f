// Stand-in for the host (Minecraft 1.15.2 / Forge 31): holds the game's main event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The bus for game events (ticks, entities, players, worlds, rendering, input). */
	public static final IEventBus EVENT_BUS = new EventBus();
}
