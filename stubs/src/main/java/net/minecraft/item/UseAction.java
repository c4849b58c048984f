// Stand-in for the host (Minecraft 1.15.2 / Forge 31): what using (holding right click with) an item does.
package net.minecraft.item;

public enum UseAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW,
	SPEAR,
	CROSSBOW;
}
