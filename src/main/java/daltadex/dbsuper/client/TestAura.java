/*
 * Declares an aura particle plus a shared particle render type that binds the aura texture and
 * sets up alpha blending before a batch is drawn, then draws the tessellator's contents at the
 * end. The particle keeps the render type buffer passed to its constructor, alongside a model
 * renderer field.
 */
package daltadex.dbsuper.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class TestAura extends Particle {
	/**
	 * One static render type is shared by every instance: the method taking the buffer and texture
	 * manager prepares GL state first, and the method taking the tessellator draws the batch.
	 */
	static IParticleRenderType auraRenderType = new IParticleRenderType() {

		@Override
		public void func_217599_a(Tessellator tessellator) {

			tessellator.func_78381_a();
		}

		@Override
		public void func_217600_a(BufferBuilder bb, TextureManager mngr) {
			RenderSystem.depthMask(true);
			mngr.func_110577_a(new ResourceLocation("drgnblckspr", "textures/auras/aura.png"));
			RenderSystem.enableBlend();
			RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			RenderSystem.alphaFunc(516, 0.003921569F);
			RenderSystem.depthFunc(515);
			// Depth writes are switched off after being enabled above, so translucent aura quads
			// are still depth-tested but do not hide what is drawn behind them.
			RenderSystem.depthMask(false);
			RenderSystem.colorMask(true, true, true, true);
			// The buffer is started here, so vertices added afterwards go into this batch until
			// the tessellator draws it.
			bb.func_181668_a(7, DefaultVertexFormats.field_181704_d);

		}

	};

	protected TestAura(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, IRenderTypeBuffer typeBuffer) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn);
		this.renderTypeBuffer = typeBuffer;
	}

	IRenderTypeBuffer renderTypeBuffer;
	ModelRendererDB aura = new ModelRendererDB(0, 0, 0, 0);

	@Override
	public IParticleRenderType func_217558_b() {

		return null;
	}

	@Override
	public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks) {
	}

}
