// Stand-in for the host (Minecraft 1.15.2 / Forge 31): elytra wings model.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ElytraModel<T extends LivingEntity> extends EntityModel<T> {
	private final ModelRenderer rightWing;
	private final ModelRenderer leftWing = new ModelRenderer(this, 22, 0);

	/**
	 * The wings never move or draw, unlike in the game's model.
	 */
	public ElytraModel() {
		this.leftWing.func_228301_a_(-10.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, 1.0F);
		this.rightWing = new ModelRenderer(this, 22, 0);
		this.rightWing.field_78809_i = true;
		this.rightWing.func_228301_a_(0.0F, 0.0F, 0.0F, 10.0F, 20.0F, 2.0F, 1.0F);
	}
}
