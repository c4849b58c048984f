// Stand-in for the host (Minecraft 1.15.2 / Forge 31): messages mods send each other between the enqueue and process loading steps.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	public static final class IMCMessage {
		private final String senderModId;
		private final String modId;
		private final String method;
		private final Supplier<?> thing;

		IMCMessage(String senderModId, String modId, String method, Supplier<?> thing) {
			this.senderModId = senderModId;
			this.modId = modId;
			this.method = method;
			this.thing = thing;
		}

		public String getSenderModId() {
			return senderModId;
		}

		public String getModId() {
			return modId;
		}

		public String getMethod() {
			return method;
		}

		@SuppressWarnings("unchecked")
		public <T> Supplier<T> getMessageSupplier() {
			return (Supplier<T>) thing;
		}
	}

	private static final Map<String, List<IMCMessage>> queues = new LinkedHashMap<String, List<IMCMessage>>();

	/** Queues a message for a loaded mod, from the mod being loaded; false if the target mod is not loaded. */
	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		return sendTo(ModLoader.activeNamespace(), modId, method, thing);
	}

	public static boolean sendTo(String senderModId, String modId, String method, Supplier<?> thing) {
		if (!ModList.get().isLoaded(modId)) {
			return false;
		}
		synchronized (queues) {
			List<IMCMessage> q = queues.get(modId);
			if (q == null) {
				q = new ArrayList<IMCMessage>();
				queues.put(modId, q);
			}
			q.add(new IMCMessage(senderModId, modId, method, thing));
		}
		return true;
	}

	/** Takes (and removes) every message queued for the mod. */
	public static Stream<IMCMessage> getMessages(String modId) {
		return getMessages(modId, null);
	}

	public static Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
		List<IMCMessage> taken = new ArrayList<IMCMessage>();
		synchronized (queues) {
			List<IMCMessage> q = queues.get(modId);
			if (q != null) {
				for (IMCMessage m : new ArrayList<IMCMessage>(q)) {
					if (methodMatcher == null || methodMatcher.test(m.getMethod())) {
						taken.add(m);
						q.remove(m);
					}
				}
			}
		}
		return taken.stream();
	}
}
