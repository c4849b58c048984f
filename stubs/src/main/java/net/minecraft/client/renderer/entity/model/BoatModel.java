// Stand-in for the host (Minecraft 1.15.2 / Forge 31): boat model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Extends EntityModel directly, where the game's biped extends AgeableModel, which scales child
 * models.
 */
public class BoatModel extends EntityModel<Entity> {
	/**
	 * This is the only part. The game's boat model also has sides and paddles.
	 */
	private final ModelRenderer bottom = new ModelRenderer(this, 0, 0);

	public BoatModel() {
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.bottom.func_228301_a_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F, 0.0F);
	}
}
