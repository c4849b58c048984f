// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one model part keeping its boxes, children, pivot and angles.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.Vector3f;

public class ModelRenderer {
	public float field_78801_a = 64.0F;
	public float field_78799_b = 32.0F;
	protected int field_78803_o;
	protected int field_78813_p;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;
	public final List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public final List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();

	/** One box: corners in model units and its texture offset. */
	public static class ModelBox {
		public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;
		public final int u, v;
		public final float delta;
		public final boolean mirror;

		public ModelBox(int u, int v, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
			this.u = u;
			this.v = v;
			this.field_78252_a = x;
			this.field_78250_b = y;
			this.field_78251_c = z;
			this.field_78248_d = x + width;
			this.field_78249_e = y + height;
			this.field_78246_f = z + depth;
			this.delta = delta;
			this.mirror = mirror;
		}
	}

	public ModelRenderer(Model model) {
		this.func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer(Model model, int texOffX, int texOffY) {
		this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
	}

	public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn) {
		this.func_78787_b(textureWidthIn, textureHeightIn);
		this.func_78784_a(textureOffsetXIn, textureOffsetYIn);
	}

	/** copyModelAngles */
	public void func_217177_a(ModelRenderer other) {
		this.field_78795_f = other.field_78795_f;
		this.field_78796_g = other.field_78796_g;
		this.field_78808_h = other.field_78808_h;
		this.field_78800_c = other.field_78800_c;
		this.field_78797_d = other.field_78797_d;
		this.field_78798_e = other.field_78798_e;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) {
		this.field_78805_m.add(child);
	}

	/** setTextureOffset */
	public ModelRenderer func_78784_a(int u, int v) {
		this.field_78803_o = u;
		this.field_78813_p = v;
		return this;
	}

	/** setTextureSize */
	public ModelRenderer func_78787_b(int width, int height) {
		this.field_78801_a = (float) width;
		this.field_78799_b = (float) height;
		return this;
	}

	/** addBox */
	public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
		this.field_78804_l.add(new ModelBox(this.field_78803_o, this.field_78813_p, x, y, z, width, height, depth, 0.0F, this.field_78809_i));
		return this;
	}

	/** addBox with growth */
	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
		this.field_78804_l.add(new ModelBox(this.field_78803_o, this.field_78813_p, x, y, z, width, height, depth, delta, this.field_78809_i));
	}

	/** addBox with growth and mirror */
	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
		this.field_78804_l.add(new ModelBox(this.field_78803_o, this.field_78813_p, x, y, z, width, height, depth, delta, mirrorIn));
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** render */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// The coloured render called here has an empty body, so boxes, field_78806_j and child
		// parts are never used. Minecraft's render, when the part is shown and has a box or child,
		// pushes the matrix stack, applies translateRotate, draws the boxes and renders each
		// child.
		this.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** render with colour: nothing is drawn in the stand-in */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** translateRotate: moves to the pivot (1/16 block units) and turns by the Z, Y, X angles */
	public void func_228307_a_(MatrixStack matrixStack) {
		matrixStack.func_227861_a_((double) (this.field_78800_c / 16.0F), (double) (this.field_78797_d / 16.0F), (double) (this.field_78798_e / 16.0F));
		if (this.field_78808_h != 0.0F) {
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 0.0F, 1.0F), this.field_78808_h, false));
		}
		if (this.field_78796_g != 0.0F) {
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(0.0F, 1.0F, 0.0F), this.field_78796_g, false));
		}
		if (this.field_78795_f != 0.0F) {
			matrixStack.func_227863_a_(new Quaternion(new Vector3f(1.0F, 0.0F, 0.0F), this.field_78795_f, false));
		}
	}
}
