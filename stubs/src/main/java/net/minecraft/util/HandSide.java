// Stand-in for the host (Minecraft 1.15.2 / Forge 31): left or right (the main arm).
package net.minecraft.util;

public enum HandSide {
	LEFT,
	RIGHT;

	/** opposite */
	public HandSide func_188468_a() {
		return this == LEFT ? RIGHT : LEFT;
	}
}
