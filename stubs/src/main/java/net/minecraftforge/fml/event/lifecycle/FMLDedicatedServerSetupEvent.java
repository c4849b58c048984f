// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the dedicated server setup step.
package net.minecraftforge.fml.event.lifecycle;

public class FMLDedicatedServerSetupEvent extends ModLifecycleEvent {
	public FMLDedicatedServerSetupEvent(String modId) {
		super(modId);
	}
}
