// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the player inventory screen and its entity preview helper.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class InventoryScreen extends Screen {
	private final PlayerEntity player;

	public InventoryScreen(PlayerEntity playerIn) {
		super(new StringTextComponent("Crafting"));
		this.player = playerIn;
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	/**
	 * drawEntityOnScreen: draws a preview of the entity through its renderer (players fire RenderPlayerEvent);
	 * nothing reaches the screen.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc == null || livingEntity == null) {
			return;
		}
		EntityRendererManager manager = mc.func_175598_ae();
		EntityRenderer renderer = manager.func_78713_a(livingEntity);
		if (renderer == null) {
			return;
		}
		MatrixStack stack = new MatrixStack();
		// The mouse arguments are ignored here, so the preview does not turn toward the mouse as
		// in Minecraft, which rotates body and head by them.
		stack.func_227861_a_((double) posX, (double) posY, 1050.0D);
		stack.func_227862_a_((float) scale, (float) scale, (float) scale);
		IRenderTypeBuffer.Impl buffers = mc.func_228019_au_().func_228487_b_();
		renderer.func_225623_a_(livingEntity, 0.0F, 1.0F, stack, buffers, 15728880);
		buffers.func_228461_a_();
	}
}
