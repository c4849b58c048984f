// Stand-in for the host (Minecraft 1.15.2 / Forge 31): player model, the biped plus its outer layers.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	public ModelRenderer field_178734_a;
	public ModelRenderer field_178732_b;
	public ModelRenderer field_178733_c;
	public ModelRenderer field_178731_d;
	public ModelRenderer field_178730_v;
	private final boolean smallArms;

	/**
	 * With smallArmsIn set, only the outer arm layers narrow to 3 here, pivoted at y 2.0;
	 * Minecraft's constructor also rebuilds both arms three wide and pivots arms and sleeves at y
	 * 2.5. No cape or ear parts are made here.
	 */
	public PlayerModel(float modelSize, boolean smallArmsIn) {
		super(RenderType::func_228644_e_, modelSize, 0.0F, 64, 64);
		this.smallArms = smallArmsIn;
		float armWidth = smallArmsIn ? 3.0F : 4.0F;
		this.field_178734_a = new ModelRenderer(this, 48, 48);
		this.field_178734_a.func_228301_a_(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize + 0.25F);
		this.field_178734_a.func_78793_a(5.0F, 2.0F, 0.0F);
		this.field_178732_b = new ModelRenderer(this, 40, 32);
		this.field_178732_b.func_228301_a_(-3.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F, modelSize + 0.25F);
		this.field_178732_b.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.field_178733_c = new ModelRenderer(this, 0, 48);
		this.field_178733_c.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
		this.field_178733_c.func_78793_a(1.9F, 12.0F, 0.0F);
		this.field_178731_d = new ModelRenderer(this, 0, 32);
		this.field_178731_d.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize + 0.25F);
		this.field_178731_d.func_78793_a(-1.9F, 12.0F, 0.0F);
		this.field_178730_v = new ModelRenderer(this, 16, 32);
		this.field_178730_v.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize + 0.25F);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.field_178733_c.func_217177_a(this.field_178722_k);
		this.field_178731_d.func_217177_a(this.field_178721_j);
		this.field_178734_a.func_217177_a(this.field_178724_i);
		this.field_178732_b.func_217177_a(this.field_178723_h);
		this.field_178730_v.func_217177_a(this.field_78115_e);
	}

	@Override
	public void func_178719_a(boolean visible) {
		super.func_178719_a(visible);
		this.field_178734_a.field_78806_j = visible;
		this.field_178732_b.field_78806_j = visible;
		this.field_178733_c.field_78806_j = visible;
		this.field_178731_d.field_78806_j = visible;
		this.field_178730_v.field_78806_j = visible;
	}
}
