/*
 * Draws a ki entity as one tinted box with additive blending, rebuilt every frame. The shared
 * kiRend is emptied and given a box sized by the entity's scale, and for beams also by spawnPos.
 * It is then turned by the entity's angles and drawn in the entity's color before the base
 * renderer runs.
 */
package daltadex.dbsuper.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.client.ModelRendererDB;
import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.util.KiTypes;

public class RenderKi extends EntityRenderer<EntityKi> {

	ModelRendererDB kiRend;
	
	public RenderKi(EntityRendererManager renderManager)
	{
		super(renderManager);
		kiRend = new ModelRendererDB();
	}

	/**
	 * Blends as source times alpha plus the unscaled destination, so a ki adds to whatever is
	 * behind it. The second lambda turns blending off and restores the default function.
	 */
	protected static final RenderState.TransparencyState field_228512_d_ = new RenderState.TransparencyState("lightning_transparency", () -> {
		RenderSystem.enableBlend();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
	}, () -> {
		RenderSystem.disableBlend();
		RenderSystem.defaultBlendFunc();
	});
	
	@Override
	public void func_225623_a_(EntityKi ent, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		RenderType renderType = RenderType.func_228633_a_("ki", DefaultVertexFormats.field_181706_f, 7, 256, false, true, RenderType.State.func_228694_a_().func_228715_a_(new RenderState.DepthTestState(515)).func_228727_a_(new RenderState.WriteMaskState(true, true)).func_228726_a_(field_228512_d_).func_228716_a_(new RenderState.DiffuseLightingState(false)).func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(false)).func_228719_a_(new RenderState.LightmapState(false)).func_228722_a_(new RenderState.OverlayState(false)).func_228728_a_(true));
		IVertexBuilder vertexBuilder = buffer.getBuffer(renderType).getVertexBuilder();
		float scale = ent.getScale();
		// kiRend is reused for every ki this renderer draws, so its cube list is emptied before
		// this frame's single box is added.
		kiRend.cubeList.clear();
		double speed = 0;
		double horizontalSpeed = Math.sqrt(ent.func_213322_ci().field_72450_a*ent.func_213322_ci().field_72450_a+ent.func_213322_ci().field_72449_c*ent.func_213322_ci().field_72449_c);
		if(ent.kt == KiTypes.BEAM) {
			speed = Math.sqrt(horizontalSpeed*horizontalSpeed+ent.func_213322_ci().field_72448_b*ent.func_213322_ci().field_72448_b);
		}
		if(ent.kt == KiTypes.BEAM) {
		// For beams, the depth argument is what spawnPos.func_72438_d returns for the entity,
		// times -16, plus 14; a value of 2 gives -18. Other ki get a fixed depth of 10.
		kiRend.addBox(-4*scale, 0, -1, 10*scale, 10*scale, -(float)ent.spawnPos.func_72438_d(ent.func_174791_d())*16+14,0);
		}else {
			kiRend.addBox(-4*scale, 0, -1, 10*scale, 10*scale, 10,0);
		}
		kiRend.setRotationPoint(0, 0, 0);
		kiRend.rotateAngleY = (float) Math.toRadians(ent.field_70177_z);
		kiRend.rotateAngleX = (float) Math.toRadians(-ent.field_70125_A);
		// Color keeps the low 24 bits of getColor, and each channel is scaled from 0–255 to 0–1,
		// so 0xFF8000 gives r=1, g≈0.502, b=0.
		Color color = new Color(ent.getColor());
		float r = color.getRed();
		float g = color.getGreen();
		float b = color.getBlue();
		r/=255;
		g/=255;
		b/=255;
		kiRend.render(matrixStack, vertexBuilder, 1, 1, r, g, b, 4);
		super.func_225623_a_(ent, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation func_110775_a(EntityKi entity) {
		return null;
	}
}
