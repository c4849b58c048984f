/*
 * Renders a spinning, layered aura from textured flat quads drawn through one ModelRendererDB.
 * Each render call builds an additive-blend render type, rotates the stack by age and draws a ring
 * of six quads. It then draws eight AuraPiece rings, each of which translates up, draws a fan of
 * quads whose tilt and depth are blended by its progress value, and translates back. Each piece
 * starts its height where the previous one ends, via getNextY. The stack is never pushed or popped
 * here, so every translation and rotation stays applied when render returns.
 */
package daltadex.dbsuper.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AuraModel {
	ModelRendererDB model;
	/**
	 * Field initializers run in order, so each getNextY sees the piece above. The starting heights
	 * chain as 0, -0.889, -1.444, -2.0, -2.444, -2.667, -2.889 and -3.111.
	 */
	AuraPiece ap0 = new AuraPiece(0, (float) (-0.8888888888888889), -40, -40, 0, 0);
	AuraPiece ap = new AuraPiece((float) (-0.8888888888888889), (float) (-0.5555555555555556), -40, -40, 8, 8);
	AuraPiece ap2 = new AuraPiece(ap.getNextY(), (float) (-0.5555555555555556), -40, -40, 8, 8);
	AuraPiece ap3 = new AuraPiece(ap2.getNextY(), (float) (-0.44444444444444444), -40, -40, 8, 6);
	AuraPiece ap4 = new AuraPiece(ap3.getNextY(), (float) (-0.22222222222222224), -40, -40, 6, 0);
	AuraPiece ap5 = new AuraPiece(ap4.getNextY(), (float) (-0.22222222222222224), -40, -40, 0, -4);
	AuraPiece ap6 = new AuraPiece(ap5.getNextY(), (float) (-0.22222222222222224), -40, -45, -4, -4);
	AuraPiece ap7 = new AuraPiece(ap6.getNextY(), (float) (-0.22222222222222224), -45, -40, -4, -4);
	int age = 0;
	public AuraModel(Model baseModel) {
		// The first piece draws a fan of 4 quads; every other piece keeps the default of 8.
		ap0.amt=4;
		model = new ModelRendererDB(baseModel);
	}
	/**
	 * Depth function 519 is GL_ALWAYS, and depth writes are off, so quads draw over everything.
	 * The SRC_ALPHA/ONE blend adds their colour to what lies beneath.
	 */
	protected static final RenderState.TransparencyState field_228512_d_ = new RenderState.TransparencyState("lightning_transparency", () -> {
	      RenderSystem.enableBlend();
	      RenderSystem.enableDepthTest();
	      RenderSystem.depthFunc(519);
	      RenderSystem.depthMask(false);
	      RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE);
	   }, () -> {
	      RenderSystem.depthMask(true);
	      RenderSystem.disableDepthTest();
	      RenderSystem.defaultBlendFunc();
	      RenderSystem.disableBlend();
	   });
	/**
	 * Ordinary alpha blending, switched on before drawing and off after.
	 */
	protected static final RenderState.TransparencyState field_228515_g_ = new RenderState.TransparencyState("db_translucent_transparency", () -> {
	      RenderSystem.enableBlend();
	      RenderSystem.defaultBlendFunc();
	   }, () -> {
	      RenderSystem.disableBlend();
	   });
	public void render(MatrixStack stack, IRenderTypeBuffer buffers, Color color, String tex, float tick) {
		// The aura fades in with tick: tick 25 gives scale 0.5, and tick 50 or more gives 1.
		float scale = tick/50f;
		scale = Math.min(scale, 1f);
		age++;
		float age2 = age;
        // The render type is rebuilt on every call. It draws in mode 7, GL_QUADS, with the texture
        // drgnblckspr:tex and depth test 515, GL_LEQUAL.
        RenderType atx2 = RenderType.func_228633_a_("aura3", DefaultVertexFormats.field_227849_i_, 7, 256, false, true, RenderType.State.func_228694_a_().func_228724_a_(new RenderState.TextureState(new ResourceLocation("drgnblckspr", tex), false, false)).func_228715_a_(new RenderState.DepthTestState(515)).func_228726_a_(field_228512_d_).func_228727_a_(new RenderState.WriteMaskState(true, true)).func_228716_a_(new RenderState.DiffuseLightingState(true)).func_228713_a_(new RenderState.AlphaState(0.003921569F)).func_228714_a_(new RenderState.CullState(true)).func_228719_a_(new RenderState.LightmapState(false)).func_228722_a_(new RenderState.OverlayState(false)).func_228728_a_(false));
        IVertexBuilder abx2 = buffers.getBuffer(atx2).getVertexBuilder();
        ModelRendererDB aura1 = model;
		aura1.cubeList.clear();
		stack.func_227861_a_(0, .3, 0);
		// Two equal rotations spin the aura 8 degrees per call, so at age 10 it has turned 80
		// degrees.
		stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), age*4, true));
		stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), age*4, true));
		stack.func_227861_a_(0, 2.6666666666666665, 0);
		for(int i = 0; i < 6; i++) {
			aura1.cubeList.clear();
			aura1.resetRot();
			aura1.setTextureSize(64, 32);
			aura1.setTextureOffset(0, 0);
			aura1.addBox(-10F, -10, -3F, 20, -32, 0, 0.0F);
			aura1.setRotationPoint(0, 0, 0);
			aura1.rotateAngleY = (float) Math.toRadians(60*i);
			aura1.rotateAngleX = (float) Math.toRadians(-40f);
			float ra = color.getRed();
			float ga = color.getGreen();
			float ba = color.getBlue();
			ra = ra/255f;
			ga = ga/255f;
			ba = ba/255f;
			float alf = 1f;
			if(i == 0) {
				alf = .155f*scale;
			}
			// Six quads at 60-degree steps, each drawn at alpha 0.255 times the fade-in scale.
			aura1.render(stack, abx2, 1, 1, ra, ga, ba, .255f*scale);
		}
		ap0.render(stack, aura1, color, abx2, scale, tick);
		ap.render(stack, aura1, color, abx2, scale, tick);
		ap2.render(stack, aura1, color, abx2, scale, tick);
		ap3.render(stack, aura1, color, abx2, scale, tick);
		ap4.render(stack, aura1, color, abx2, scale, tick);
		ap5.render(stack, aura1, color, abx2, scale, tick);
		ap6.render(stack, aura1, color, abx2, scale, tick);
		ap7.render(stack, aura1, color, abx2, scale, tick);
		stack.func_227861_a_(0, -0.8888888955116272, 0);
		stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), age*4, true));
		stack.func_227861_a_(0, -0.5555555820465088, 0);
		stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), -age*4, true));
		stack.func_227861_a_(0, -0.5555555820465088, 0);
		stack.func_227861_a_(0, -0.4444444477558136, 0);
		stack.func_227861_a_(0, -0.2222222238779068, 0);
		stack.func_227861_a_(0, -0.2222222238779068, 0);
		stack.func_227863_a_(new Quaternion(new Vector3f(0, 1, 0), age*4, true));
		stack.func_227861_a_(0, -2.140000104904175, 0);
		for(int i = 0; i < 4; i++) {
			aura1.cubeList.clear();
			aura1.resetRot();
			aura1.setTextureSize(64, 32);
			aura1.setTextureOffset(0, 0);
			aura1.addBox(-10F, 0, 3F, 20, 28, 0, 0.0F);
			aura1.setRotationPoint(0, 0, 0);
			aura1.rotateAngleY = (float) Math.toRadians(90*i);
			aura1.rotateAngleX = (float) Math.toRadians(-40f);
			float ra = color.getRed();
			float ga = color.getGreen();
			float ba = color.getBlue();
			ra = ra/255f;
			ga = ga/255f;
			ba = ba/255f;

		}
		// Bobs the stack with age: the step ranges from -20/9 ≈ -2.22 to -22/9 ≈ -2.44.
		stack.func_227861_a_(0, -1*(Math.sin(age2/4f)+21f)/9f, 0);
		stack.func_227861_a_(0, 7.139999866485596, 0);
	}
	/**
	 * One ring of the aura: a fan of quads whose tilt moves from xRot to txRot and whose depth
	 * moves from zOff to tzOff as prog goes from 0 upward.
	 */
	public class AuraPiece{
		float yOffset, riseAmt, xRot, zOff, tzOff, txRot;
		float prog = 0;
		int amt = 8;
		public AuraPiece(float yOffset, float riseAmt, float xRot, float txRot, float zOff, float tzOff) {
			this.yOffset = yOffset;
			this.riseAmt = riseAmt;
			this.xRot = xRot;
			this.txRot = txRot;
			this.zOff = zOff;
			this.tzOff = tzOff;
		}

		public void render(MatrixStack stack, ModelRendererDB aura1, Color color, IVertexBuilder abx2, float scale, float tick) {
			// Steps down from tick by 3 and keeps the last value that is at least 2. Tick 10
			// passes 10, 7 and 4, giving prog 4/3; tick 9 ends at 3, giving prog 1. Below 2 the
			// loop does not run and prog keeps its previous value.
			for(float f = tick; f >= 2; f-=3) {
				prog = f/3f;
			}
			// The piece is raised by its offset and lowered by the same amount after drawing, so
			// each piece measures its height from the same base.
			stack.func_227861_a_(0, yOffset+(riseAmt*prog), 0);
			for(int i = 0; i < amt; i++) {
				aura1.cubeList.clear();
				aura1.resetRot();
				aura1.setTextureSize(64, 32);
				aura1.setTextureOffset(0, 0);
				aura1.addBox(-10F, 0, zOff+((tzOff-zOff)*prog), 20, -32, 0, 0.0F);
				aura1.setRotationPoint(0, 0, 0);
				// 360/amt is integer division: 8 quads give 45-degree steps, 4 give 90.
				aura1.rotateAngleY = (float) Math.toRadians((360/amt)*i);
				// With prog 0.5, a piece running from -40 to -45 tilts -42.5 degrees.
				aura1.rotateAngleX = (float) Math.toRadians(xRot+((txRot-xRot)*prog));
				float ra = color.getRed();
				float ga = color.getGreen();
				float ba = color.getBlue();
				ra = ra/255f;
				ga = ga/255f;
				ba = ba/255f;
				GL11.glCullFace(GL11.GL_FRONT);
				// Alpha rises with scale up to a cap of 0.255. At scale 0.25 it is 0.1275, and
				// from scale 0.5 upward it stays 0.255.
				aura1.render(stack, abx2, 1, 1, ra, ga, ba, Math.min(0.255f, .255f*scale*2));
				GL11.glCullFace(GL11.GL_BACK);
			}
			stack.func_227861_a_(0, -1*(yOffset+(riseAmt*prog)), 0);
			// The reset only matters when the next call's tick is below 2; otherwise the loop
			// recomputes prog.
			if(prog >= 1) {
				prog = 0; 
			}
		}
		public float getNextY() {
			return yOffset+riseAmt;
		}
	}
}
