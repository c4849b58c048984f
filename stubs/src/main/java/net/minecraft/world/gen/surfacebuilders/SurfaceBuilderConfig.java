// Stand-in for the host (Minecraft 1.15.2 / Forge 31): top, under and underwater surface blocks.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
	/** topMaterial */
	public final BlockState field_204110_a;
	/** underMaterial */
	public final BlockState field_204111_b;
	/** underWaterMaterial */
	public final BlockState field_204112_c;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.field_204110_a = top;
		this.field_204111_b = under;
		this.field_204112_c = underWater;
	}

	@Override
	public BlockState func_204108_a() {
		return field_204110_a;
	}

	@Override
	public BlockState func_204109_b() {
		return field_204111_b;
	}

	/** getUnderWaterMaterial */
	public BlockState func_204110_c() {
		return field_204112_c;
	}
}
