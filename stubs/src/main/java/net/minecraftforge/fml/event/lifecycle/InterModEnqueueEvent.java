// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the step where mods send IMC messages.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ModLifecycleEvent {
	public InterModEnqueueEvent(String modId) {
		super(modId);
	}
}
