// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a block-break particle using the block's texture.
package net.minecraft.client.particle;

import net.minecraft.block.BlockState;
import net.minecraft.world.World;

public class DiggingParticle extends TexturedParticle {
	private final BlockState sourceState;
	private final float uCoordFactor;
	private final float vCoordFactor;

	public DiggingParticle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, BlockState state) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		this.sourceState = state;
		this.field_70545_g = 1.0F;
		this.field_70552_h = 0.6F;
		this.field_70553_i = 0.6F;
		this.field_70551_j = 0.6F;
		this.field_70544_f /= 2.0F;
		this.uCoordFactor = this.field_187136_p.nextFloat() * 3.0F;
		this.vCoordFactor = this.field_187136_p.nextFloat() * 3.0F;
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return IParticleRenderType.field_217601_a;
	}

	/** The block this debris came from. */
	public BlockState getSourceState() {
		return this.sourceState;
	}

	@Override
	protected float func_217563_c() {
		// These UVs are plain fractions of a unit square, with no sprite set, unlike Minecraft,
		// which takes them from the block's particle sprite.
		return (this.uCoordFactor / 4.0F) * 0.25F;
	}

	@Override
	protected float func_217564_d() {
		return ((this.uCoordFactor + 1.0F) / 4.0F) * 0.25F;
	}

	@Override
	protected float func_217562_e() {
		return (this.vCoordFactor / 4.0F) * 0.25F;
	}

	@Override
	protected float func_217560_f() {
		return ((this.vCoordFactor + 1.0F) / 4.0F) * 0.25F;
	}
}
