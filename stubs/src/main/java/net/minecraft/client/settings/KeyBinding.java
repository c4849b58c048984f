// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a named key binding that registers itself and follows key input.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.InputMappings;

public class KeyBinding implements Comparable<KeyBinding> {
	/** Every binding made, by description (a newer binding with the same description replaces the older). */
	private static final Map<String, KeyBinding> KEYBIND_ARRAY = new LinkedHashMap<String, KeyBinding>();

	private final String keyDescription;
	private final InputMappings.Input keyCodeDefault;
	private final String keyCategory;
	private InputMappings.Input keyCode;
	/** pressed */
	protected boolean pressed;
	/** pressTime: presses not yet taken by isPressed */
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this(description, InputMappings.Type.KEYSYM, keyCode, category);
	}

	public KeyBinding(String description, InputMappings.Type type, int code, String category) {
		this.keyDescription = description;
		this.keyCode = type.func_197944_a(code);
		this.keyCodeDefault = this.keyCode;
		this.keyCategory = category;
		synchronized (KEYBIND_ARRAY) {
			KEYBIND_ARRAY.put(description, this);
		}
	}

	private static List<KeyBinding> all() {
		synchronized (KEYBIND_ARRAY) {
			return new ArrayList<KeyBinding>(KEYBIND_ARRAY.values());
		}
	}

	/** onTick: counts one press for every binding on that input */
	public static void func_197981_a(InputMappings.Input key) {
		// Every binding on the input counts a press; Forge counts only the one active binding
		// whose context and modifier match.
		for (KeyBinding kb : all()) {
			if (kb.keyCode.equals(key)) {
				++kb.pressTime;
			}
		}
	}

	/** setKeyBindState: every binding on that input becomes held or released (through func_225593_a_) */
	public static void func_197980_a(InputMappings.Input key, boolean held) {
		for (KeyBinding kb : all()) {
			if (kb.keyCode.equals(key)) {
				kb.func_225593_a_(held);
			}
		}
	}

	/** Stand-in helper: setKeyBindState for a keyboard key code. */
	public static void setKeyBindState(int keyCode, boolean held) {
		func_197980_a(InputMappings.Type.KEYSYM.func_197944_a(keyCode), held);
	}

	/** Stand-in helper: onTick for a keyboard key code. */
	public static void onTick(int keyCode) {
		func_197981_a(InputMappings.Type.KEYSYM.func_197944_a(keyCode));
	}

	/** Stand-in helper: every registered binding. */
	public static List<KeyBinding> getAll() {
		return all();
	}

	/** unPressAllKeys: releases every binding at once (through func_225593_a_) and forgets pending presses */
	public static void func_74506_a() {
		for (KeyBinding kb : all()) {
			kb.func_74505_d();
		}
	}

	/** resetKeyBindingArrayAndHash: nothing to rebuild, lookups go through the bindings themselves */
	public static void func_74508_b() {
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		// Only the held flag; Forge also requires the binding's context and modifier to be active.
		return this.pressed;
	}

	/** getKeyCategory */
	public String func_151466_e() {
		return this.keyCategory;
	}

	/** isPressed: true once for every press counted, taking it */
	public boolean func_151468_f() {
		if (this.pressTime == 0) {
			return false;
		}
		--this.pressTime;
		return true;
	}

	/** unpressKey */
	private void func_74505_d() {
		this.pressTime = 0;
		this.func_225593_a_(false);
	}

	/** getKeyDescription */
	public String func_151464_g() {
		return this.keyDescription;
	}

	/** getDefault */
	public InputMappings.Input func_197977_i() {
		return this.keyCodeDefault;
	}

	/** bind */
	public void func_197979_b(InputMappings.Input keyIn) {
		this.keyCode = keyIn;
	}

	/** Forge: setKeyCode */
	public void setKeyCode(InputMappings.Input keyIn) {
		this.keyCode = keyIn;
	}

	/** Forge: getKey */
	public InputMappings.Input getKey() {
		return this.keyCode;
	}

	/** getTranslationKey */
	public String func_197982_m() {
		return this.keyCode.func_197935_d();
	}

	/** getLocalizedName: printable keys as their lower-case character, others by name (e.g. "Left Alt") */
	public String func_197978_k() {
		if (this.keyCode.func_197938_b() == InputMappings.Type.MOUSE) {
			return "Button " + (this.keyCode.func_197937_c() + 1);
		}
		return InputMappings.keyName(this.keyCode.func_197937_c());
	}

	/** isDefault */
	public boolean func_197985_l() {
		return this.keyCode.equals(this.keyCodeDefault);
	}

	/** isInvalid */
	public boolean func_197986_j() {
		return this.keyCode.equals(InputMappings.field_197958_a);
	}

	/** setPressed */
	public void func_225593_a_(boolean valueIn) {
		this.pressed = valueIn;
	}

	/** Stand-in helper: presses counted and not yet taken. */
	public int getPressTime() {
		return this.pressTime;
	}

	@Override
	public int compareTo(KeyBinding other) {
		// Plain string order, unlike the real fixed category order and translated descriptions.
		return this.keyCategory.equals(other.keyCategory) ? this.keyDescription.compareTo(other.keyDescription) : this.keyCategory.compareTo(other.keyCategory);
	}

	@Override
	public String toString() {
		return this.keyDescription + " (" + this.func_197978_k() + ")";
	}
}
