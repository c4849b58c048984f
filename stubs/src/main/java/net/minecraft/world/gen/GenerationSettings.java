// Stand-in for the host (Minecraft 1.15.2 / Forge 31): settings of a chunk generator (kept, not used to generate).
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class GenerationSettings {
	private BlockState defaultBlock = Blocks.field_150348_b.func_176223_P();

	/** getDefaultBlock */
	public BlockState func_205532_l() {
		return defaultBlock;
	}

	/** setDefaultBlock */
	public void func_205535_a(BlockState state) {
		this.defaultBlock = state;
	}
}
