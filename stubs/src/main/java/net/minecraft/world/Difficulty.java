// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the game difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
