// Stand-in for the host (Minecraft 1.15.2 / Forge 31): client options and the vanilla key bindings.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	/** keyBindForward */
	public final KeyBinding field_74351_w = new KeyBinding("key.forward", 87, "key.categories.movement");
	/** keyBindLeft */
	public final KeyBinding field_74370_x = new KeyBinding("key.left", 65, "key.categories.movement");
	/** keyBindBack */
	public final KeyBinding field_74368_y = new KeyBinding("key.back", 83, "key.categories.movement");
	/** keyBindRight */
	public final KeyBinding field_74366_z = new KeyBinding("key.right", 68, "key.categories.movement");
	/** keyBindJump */
	public final KeyBinding field_74314_A = new KeyBinding("key.jump", 32, "key.categories.movement");
	/** keyBindSneak */
	public final KeyBinding field_228046_af_ = new KeyBinding("key.sneak", 340, "key.categories.movement");
	/** keyBindSprint */
	public final KeyBinding field_151444_V = new KeyBinding("key.sprint", 341, "key.categories.movement");
	/** keyBindInventory */
	public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 69, "key.categories.inventory");
	/** keyBindDrop */
	public final KeyBinding field_74316_C = new KeyBinding("key.drop", 81, "key.categories.inventory");
	/** keyBindChat */
	public final KeyBinding field_74310_D = new KeyBinding("key.chat", 84, "key.categories.multiplayer");
	/** keyBindings */
	public KeyBinding[] field_74324_K = new KeyBinding[] { field_74351_w, field_74370_x, field_74368_y, field_74366_z, field_74314_A, field_228046_af_, field_151444_V, field_151445_Q, field_74316_C, field_74310_D };
	/** showDebugInfo */
	public boolean field_74330_P;
	/** hideGUI */
	public boolean field_74319_N;
	/** thirdPersonView */
	public int field_74320_O;
	/** guiScale (0 = automatic) */
	public int field_74335_Z;
	/** fovSetting */
	public double field_74334_X = 70.0D;
	/** mouseSensitivity */
	public double field_74341_c = 0.5D;

	/**
	 * Takes no arguments and loads nothing, whereas Minecraft's constructor takes the game and its
	 * directory and reads the options file.
	 */
	public GameSettings() {
	}
}
