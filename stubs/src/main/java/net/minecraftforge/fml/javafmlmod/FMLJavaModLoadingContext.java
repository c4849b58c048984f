// Stand-in for the host (Minecraft 1.15.2 / Forge 31): gives a mod under construction its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One shared context here; Forge gives each mod one.
	 */
	private static FMLJavaModLoadingContext current;

	private final IEventBus modEventBus;

	private FMLJavaModLoadingContext(IEventBus modEventBus) {
		this.modEventBus = modEventBus;
	}

	/** The context of the mod being loaded (one with a fresh bus is made if no mod was constructed yet). */
	public static synchronized FMLJavaModLoadingContext get() {
		if (current == null) {
			current = new FMLJavaModLoadingContext(new EventBus());
		}
		return current;
	}

	/** Stand-in loader only: starts a new context around the given mod bus. */
	public static synchronized FMLJavaModLoadingContext install(IEventBus modEventBus) {
		current = new FMLJavaModLoadingContext(modEventBus);
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
