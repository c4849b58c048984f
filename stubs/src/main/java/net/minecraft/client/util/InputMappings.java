// Stand-in for the host (Minecraft 1.15.2 / Forge 31): keyboard and mouse inputs as key codes with names.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;

public class InputMappings {
	private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();

	static {
		NAMES.put(-1, "Not bound");
		NAMES.put(32, "Space");
		NAMES.put(256, "Escape");
		NAMES.put(257, "Enter");
		NAMES.put(258, "Tab");
		NAMES.put(259, "Backspace");
		NAMES.put(260, "Insert");
		NAMES.put(261, "Delete");
		NAMES.put(262, "Right Arrow");
		NAMES.put(263, "Left Arrow");
		NAMES.put(264, "Down Arrow");
		NAMES.put(265, "Up Arrow");
		NAMES.put(266, "Page Up");
		NAMES.put(267, "Page Down");
		NAMES.put(268, "Home");
		NAMES.put(269, "End");
		NAMES.put(280, "Caps Lock");
		NAMES.put(340, "Left Shift");
		NAMES.put(341, "Left Control");
		NAMES.put(342, "Left Alt");
		NAMES.put(343, "Left Win");
		NAMES.put(344, "Right Shift");
		NAMES.put(345, "Right Control");
		NAMES.put(346, "Right Alt");
		NAMES.put(347, "Right Win");
	}

	/** INPUT_INVALID */
	public static final InputMappings.Input field_197958_a = InputMappings.Type.KEYSYM.func_197944_a(-1);

	/** getInputByCode */
	public static InputMappings.Input func_197954_a(int keyCode, int scanCode) {
		return keyCode == -1 ? InputMappings.Type.SCANCODE.func_197944_a(scanCode) : InputMappings.Type.KEYSYM.func_197944_a(keyCode);
	}

	/** getInputByName */
	public static InputMappings.Input func_197955_a(String name) {
		// Only inputs already made through func_197944_a are found here, and any other name gives
		// the invalid input. Minecraft would also make an input from a name such as
		// key.keyboard.65.
		for (InputMappings.Type type : InputMappings.Type.values()) {
			for (InputMappings.Input input : type.made.values()) {
				if (input.func_197935_d().equals(name)) {
					return input;
				}
			}
		}
		return field_197958_a;
	}

	/** Human-readable name of a GLFW key code (printable keys as their lower-case character). */
	public static String keyName(int keyCode) {
		if ((keyCode >= 39 && keyCode <= 57) || (keyCode >= 59 && keyCode <= 61) || (keyCode >= 65 && keyCode <= 93) || keyCode == 96) {
			return String.valueOf(Character.toLowerCase((char) keyCode));
		}
		String named = NAMES.get(keyCode);
		if (named != null) {
			return named;
		}
		if (keyCode >= 290 && keyCode <= 314) {
			return "F" + (keyCode - 289);
		}
		if (keyCode >= 320 && keyCode <= 329) {
			return "Keypad " + (keyCode - 320);
		}
		return "Key " + keyCode;
	}

	public static enum Type {
		KEYSYM("key.keyboard"), SCANCODE("scancode"), MOUSE("key.mouse");

		private final String name;
		private final Map<Integer, InputMappings.Input> made = new HashMap<Integer, InputMappings.Input>();

		private Type(String nameIn) {
			this.name = nameIn;
		}

		/** getOrMakeInput: the same object each time for a code */
		public InputMappings.Input func_197944_a(int keyCode) {
			InputMappings.Input input = this.made.get(keyCode);
			if (input == null) {
				// Keyboard names come from keyName, so they can differ from Minecraft's: arrows
				// become key.keyboard.right.arrow rather than key.keyboard.right, and code -1
				// becomes key.keyboard.not.bound rather than key.keyboard.unknown.
				String key = this == MOUSE ? this.name + "." + (keyCode + 1) : this.name + "." + InputMappings.keyName(keyCode).toLowerCase().replace(' ', '.');
				input = new InputMappings.Input(key, this, keyCode);
				this.made.put(keyCode, input);
			}
			return input;
		}
	}

	public static final class Input {
		private final String name;
		private final InputMappings.Type type;
		private final int keyCode;

		private Input(String nameIn, InputMappings.Type typeIn, int keyCodeIn) {
			this.name = nameIn;
			this.type = typeIn;
			this.keyCode = keyCodeIn;
		}

		/** getType */
		public InputMappings.Type func_197938_b() {
			return this.type;
		}

		/** getKeyCode */
		public int func_197937_c() {
			return this.keyCode;
		}

		/** getTranslationKey */
		public String func_197935_d() {
			return this.name;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Input)) {
				return false;
			}
			Input o = (Input) other;
			return this.keyCode == o.keyCode && this.type == o.type;
		}

		@Override
		public int hashCode() {
			return this.type.hashCode() * 31 + this.keyCode;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}
}
