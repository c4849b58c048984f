// Stand-in for the host (Minecraft 1.15.2 / Forge 31): renderer of a living entity with a model and layers.
package net.minecraft.client.renderer.entity;

import java.util.List;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	/** entityModel */
	protected M field_77045_g;
	/** layerRenderers */
	protected final List<LayerRenderer<T, M>> field_177097_h = Lists.newArrayList();

	public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
		super(rendererManager);
		this.field_77045_g = entityModelIn;
		this.field_76989_e = shadowSizeIn;
	}

	/** addLayer */
	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return this.field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d() {
		return this.field_77045_g;
	}

	/** render: poses the model and runs every layer; nothing reaches the screen */
	@Override
	public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		// Uses the current limb and pitch values without blending between ticks, and 0 as head
		// yaw. The game blends them, turns the head and fires RenderLivingEvent.
		float limbSwingAmount = Math.min(entityIn.field_70721_aZ, 1.0F);
		float limbSwing = entityIn.field_184619_aG;
		float ageInTicks = (float) entityIn.field_70173_aa + partialTicks;
		this.field_77045_g.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTicks);
		this.field_77045_g.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, 0.0F, entityIn.field_70125_A);
		for (LayerRenderer<T, M> layer : this.field_177097_h) {
			layer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, 0.0F, entityIn.field_70125_A);
		}
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}

	/** getPackedOverlay */
	public static int func_229117_c_(LivingEntity livingEntityIn, float uIn) {
		// Always passes false, so the red hurt tint never shows. The game checks the entity's hurt
		// and death times.
		return OverlayTexture.func_229201_a_(OverlayTexture.func_229199_a_(uIn), OverlayTexture.func_229202_a_(false));
	}
}
