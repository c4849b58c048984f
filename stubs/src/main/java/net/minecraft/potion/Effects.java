// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the effect kinds the project uses.
package net.minecraft.potion;

public class Effects {
	/** Slowness: each level slows movement by 15%. */
	public static final Effect field_76421_d = new Effect("slowness", false);
	/** Regeneration: heals over time. */
	public static final Effect field_76428_l = new Effect("regeneration", true);
	/** Blindness. */
	public static final Effect field_76440_q = new Effect("blindness", false);
}
