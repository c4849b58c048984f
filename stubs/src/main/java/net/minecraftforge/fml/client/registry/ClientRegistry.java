// Stand-in for the host (Minecraft 1.15.2 / Forge 31): registers a mod's key bindings with the client.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	/** Keeps the binding (once) in the list of mod key bindings. */
	public static synchronized void registerKeyBinding(KeyBinding key) {
		// Forge appends to the game settings' bindings without this duplicate check.
		if (!keyBindings.contains(key)) {
			keyBindings.add(key);
		}
	}

	/** Stand-in only: the key bindings registered so far, in registration order. */
	public static synchronized List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(new ArrayList<KeyBinding>(keyBindings));
	}
}
