// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a particle drawn as a camera-facing textured quad.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.world.World;

public abstract class TexturedParticle extends Particle {
	/** particleScale */
	protected float field_70544_f = 0.1F * (this.field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;

	protected TexturedParticle(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	protected TexturedParticle(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/** renderParticle: nothing reaches the screen */
	@Override
	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {
	}

	/** getScale */
	public float func_217561_b(float scaleFactor) {
		return this.field_70544_f;
	}

	@Override
	public Particle func_70541_f(float scale) {
		this.field_70544_f *= scale;
		return super.func_70541_f(scale);
	}

	/** getMinU */
	protected abstract float func_217563_c();

	/** getMaxU */
	protected abstract float func_217564_d();

	/** getMinV */
	protected abstract float func_217562_e();

	/** getMaxV */
	protected abstract float func_217560_f();
}
