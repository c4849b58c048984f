// Stand-in for the host (Minecraft 1.15.2 / Forge 31): which hand holds an item.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND,
	OFF_HAND
}
