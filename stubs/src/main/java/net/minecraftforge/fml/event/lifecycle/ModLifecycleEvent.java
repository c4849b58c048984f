// Stand-in for the host (Minecraft 1.15.2 / Forge 31): base of the mod loading step events fired on a mod's bus.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.InterModComms;

public class ModLifecycleEvent extends Event {
	private final String modId;

	public ModLifecycleEvent(String modId) {
		this.modId = modId;
	}

	public String getModId() {
		return modId;
	}

	/** The IMC messages sent to this mod (taken from the queue). */
	public Stream<InterModComms.IMCMessage> getIMCStream() {
		return InterModComms.getMessages(modId);
	}

	public Stream<InterModComms.IMCMessage> getIMCStream(Predicate<String> methodFilter) {
		return InterModComms.getMessages(modId, methodFilter);
	}
}
