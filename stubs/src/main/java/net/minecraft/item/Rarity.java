// Stand-in for the host (Minecraft 1.15.2 / Forge 31): how rare an item is shown.
package net.minecraft.item;

public enum Rarity {
	COMMON,
	UNCOMMON,
	RARE,
	EPIC;
}
