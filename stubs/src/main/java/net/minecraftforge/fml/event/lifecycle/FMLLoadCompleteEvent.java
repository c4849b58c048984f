// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the end of mod loading.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ModLifecycleEvent {
	public FMLLoadCompleteEvent(String modId) {
		super(modId);
	}
}
