// Stand-in for the host (Minecraft 1.15.2 / Forge 31): renderer for client players.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
	public PlayerRenderer(EntityRendererManager renderManager) {
		this(renderManager, false);
	}

	public PlayerRenderer(EntityRendererManager renderManager, boolean useSmallArms) {
		super(renderManager, new PlayerModel<AbstractClientPlayerEntity>(0.0F, useSmallArms), 0.5F);
		// Adds only the held-item layer. The game's player renderer also adds armour, cape, elytra
		// and other layers.
		this.func_177094_a(new HeldItemLayer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>>(this));
	}

	/** render: RenderPlayerEvent.Pre (cancelling skips the player), the model and its layers, RenderPlayerEvent.Post */
	@Override
	public void func_225623_a_(AbstractClientPlayerEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn))) {
			return;
		}
		this.setModelVisibilities(entityIn);
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entityIn, this, partialTicks, matrixStackIn, bufferIn, packedLightIn));
	}

	/**
	 * Sets only spectator visibility. The game also sets skin overlay parts, arm poses and
	 * sneaking here.
	 */
	private void setModelVisibilities(AbstractClientPlayerEntity clientPlayer) {
		PlayerModel<AbstractClientPlayerEntity> model = this.func_217764_d();
		boolean spectator = clientPlayer.func_175149_v();
		model.func_178719_a(!spectator);
		if (spectator) {
			model.field_78116_c.field_78806_j = true;
		}
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		return entity.func_110306_p();
	}
}
