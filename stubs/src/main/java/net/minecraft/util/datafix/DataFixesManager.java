// Stand-in for the host (Minecraft 1.15.2 / Forge 31): gives the game's data fixer.
package net.minecraft.util.datafix;

import com.mojang.datafixers.DataFixer;

public class DataFixesManager {
	private static final DataFixer FIXER = new DataFixer() {
	};

	/** getDataFixer */
	public static DataFixer func_210901_a() {
		return FIXER;
	}
}
