// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the client setup step, giving access to the game client.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent extends ModLifecycleEvent {
	private final Supplier<Minecraft> minecraftSupplier;

	public FMLClientSetupEvent(Supplier<Minecraft> mc, String modId) {
		super(modId);
		this.minecraftSupplier = mc;
	}

	public Supplier<Minecraft> getMinecraftSupplier() {
		return minecraftSupplier;
	}
}
