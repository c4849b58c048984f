/*
 * Passes each space pod's render call straight to the base EntityRenderer without drawing a model
 * of its own, and reports one fixed texture for every pod.
 */
package daltadex.dbsuper.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BoatModel;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.client.ModelRendererDB;
import daltadex.dbsuper.common.entity.EntitySpacePod;

public class RenderSpacePod extends EntityRenderer<EntitySpacePod> {

	ModelRendererDB kiRend;
	protected final BoatModel field_76998_a = new BoatModel();
	public RenderSpacePod(EntityRendererManager renderManager)
	{
		super(renderManager);
		kiRend = new ModelRendererDB();
	}

	@Override
	public void func_225623_a_(EntitySpacePod entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation func_110775_a(EntitySpacePod entity) {
		// A new ResourceLocation is built on each call, always with the same drgnblckspr namespace
		// and path.
		return new ResourceLocation("drgnblckspr","textures/entity/raditz.png");
	}
}
