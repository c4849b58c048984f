// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the common setup step.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ModLifecycleEvent {
	public FMLCommonSetupEvent(String modId) {
		super(modId);
	}
}
