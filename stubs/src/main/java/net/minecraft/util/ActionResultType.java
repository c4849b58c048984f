// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the outcome of a use/interaction.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS,
	CONSUME,
	PASS,
	FAIL
}
