// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the step where mods read the IMC messages sent to them.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ModLifecycleEvent {
	public InterModProcessEvent(String modId) {
		super(modId);
	}
}
