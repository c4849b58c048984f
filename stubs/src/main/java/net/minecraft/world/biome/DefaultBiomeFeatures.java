// Stand-in for the host (Minecraft 1.15.2 / Forge 31): adds the vanilla feature sets to a biome (plain: nothing is generated, so nothing is added).
package net.minecraft.world.biome;

/**
 * Every method here does nothing; the host's add features to the biome.
 */
public class DefaultBiomeFeatures {
	/** addCarvers */
	public static void func_222300_a(Biome biome) {
	}

	/** addStructures */
	public static void func_222333_d(Biome biome) {
	}

	/** addOres */
	public static void func_222298_O(Biome biome) {
	}

	/** addSedimentDisks */
	public static void func_222299_R(Biome biome) {
	}

	/** addGrass-type vegetation */
	public static void func_222334_S(Biome biome) {
	}

	/** addMushrooms */
	public static void func_222342_U(Biome biome) {
	}

	/** addFreezeTopLayer */
	public static void func_222317_ag(Biome biome) {
	}
}
