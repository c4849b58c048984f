/*
 * Holds one texture and prepares GL state for particles drawn with it. func_217600_a binds that
 * texture, enables source-alpha blending, sets an alpha reference of 1/255 and turns depth writes
 * off before starting the buffer; func_217599_a calls the tessellator and then turns depth writes
 * back on.
 */
package daltadex.dbsuper.client;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

public class CustomRenderType implements IParticleRenderType {

	/* ------------------------------------------------------------------------------------------- */
	// Fields

	ResourceLocation texture;

	/* ------------------------------------------------------------------------------------------- */
	// Constructors

	public CustomRenderType(ResourceLocation location) {
		texture = location;
	}

	/* ------------------------------------------------------------------------------------------- */
	// Overrides

	@Override
	public void func_217599_a(Tessellator tessellator) {
		tessellator.func_78381_a();
		RenderSystem.depthFunc(515);
		RenderSystem.depthMask(true);
	}

	@Override
	public void func_217600_a(BufferBuilder buffer, TextureManager textureManager) {
		RenderSystem.depthMask(true);
		textureManager.func_110577_a(texture);
		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		RenderSystem.alphaFunc(516, 1F / 255F);
		RenderSystem.depthFunc(515);
		// Depth writes are switched on earlier in this method and off last, so the batch is tested
		// against depth without writing it until func_217599_a turns them back on.
		RenderSystem.depthMask(false);
		buffer.func_181668_a(7, DefaultVertexFormats.field_181704_d);
	}

}
