// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the skin layers a player can show.
package net.minecraft.entity.player;

public enum PlayerModelPart {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
