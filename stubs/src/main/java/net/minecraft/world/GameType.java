// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the game mode.
package net.minecraft.world;

public enum GameType {
	NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
