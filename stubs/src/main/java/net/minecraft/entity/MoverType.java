// Stand-in for the host (Minecraft 1.15.2 / Forge 31): what caused a move.
package net.minecraft.entity;

public enum MoverType {
	SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
