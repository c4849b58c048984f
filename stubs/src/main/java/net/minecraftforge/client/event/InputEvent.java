// Stand-in for the host (Minecraft 1.15.2 / Forge 31): raw keyboard and mouse input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** A key press, repeat or release (GLFW action: 1 press, 0 release, 2 repeat). */
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;
		private final int modifiers;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}

	public static class MouseInputEvent extends InputEvent {
		private final int button;
		private final int action;
		private final int mods;

		public MouseInputEvent(int button, int action, int mods) {
			this.button = button;
			this.action = action;
			this.mods = mods;
		}

		public int getButton() {
			return button;
		}

		public int getAction() {
			return action;
		}

		public int getMods() {
			return mods;
		}
	}
}
