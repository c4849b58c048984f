/*
 * Spawns a camera-facing textured quad half a unit out from a point along a direction, moving
 * along that direction and fading with age. The constructor fixes scale, lifetime, starting age,
 * colour, velocity and gravity; each tick func_189213_a may swap the texture according to extraID,
 * adjusts vertical speed and recomputes alpha, ending the particle once it is fully faded or old
 * enough. func_225606_a_ builds the quad from that state, and func_217558_b passes the current
 * texture to SuperParticleRenderers, so tick-time texture swaps reach rendering through that
 * lookup.
 */
package daltadex.dbsuper.client;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.TexturedParticle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityAuraEffect extends TexturedParticle {

	/* ------------------------------------------------------------------------------------------- */
	// Fields
	
	public float riseRate = 0.002F;

	/**
	 * Always replaced in the constructor; every texture path here is lowercased, so Ui1.png, for
	 * example, is looked up as ui1.png.
	 */
	private ResourceLocation texture = new ResourceLocation("drgnblckspr".toLowerCase(), "textures/particles/UltraInstinctOmen.png".toLowerCase());
	private float alphaBase = 1F;
	private String extraID = "";

	
	int ssFrame = -1;
	/**
	 * Frame sets chosen by extraID; the nextInt bounds in func_189213_a match these lengths (four
	 * for ui, nui and np, three for rose and gb), and a larger bound would index past the end.
	 */
	private ResourceLocation[] ui = new ResourceLocation[] {

		new ResourceLocation("drgnblckspr", "textures/particles/Ui1.png".toLowerCase()),
		new ResourceLocation("drgnblckspr", "textures/particles/Ui2.png".toLowerCase()),
		new ResourceLocation("drgnblckspr", "textures/particles/Ui3.png".toLowerCase()),
		new ResourceLocation("drgnblckspr", "textures/particles/Ui4.png".toLowerCase())
		
	};
	
	private ResourceLocation[] rose = new ResourceLocation[] {
			new ResourceLocation("drgnblckspr", "textures/particles/Rose1.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/Rose2.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/Rose3.png".toLowerCase())
	};
	
	private ResourceLocation[] gb = new ResourceLocation[] {
			new ResourceLocation("drgnblckspr", "textures/particles/GS1.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/GS2.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/GS3.png".toLowerCase())
	};
	
	/**
	 * Same paths as the first four ss frames, but picked at random instead of in order.
	 */
	private ResourceLocation[] np = new ResourceLocation[] {
		new ResourceLocation("drgnblckspr", "textures/particles/SS1.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS2.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS3.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS4.png".toLowerCase())
	};
	
	private ResourceLocation[] ss = new ResourceLocation[] {
		new ResourceLocation("drgnblckspr", "textures/particles/SS1.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS2.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS3.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS4.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/SS5.png".toLowerCase())
	};
	
	private ResourceLocation[] nui = new ResourceLocation[] {
			
			new ResourceLocation("drgnblckspr", "textures/particles/NUi1.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/NUi2.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/NUi3.png".toLowerCase()),
			new ResourceLocation("drgnblckspr", "textures/particles/NUi4.png".toLowerCase())
			
		};
	
	/* ------------------------------------------------------------------------------------------- */
	// Constructors

	public EntityAuraEffect(World world, double x, double y, double z, Color colour, Direction dir, ResourceLocation rl, float scale, int maxAge, float gravity, float alphaBase , String extraID, int particleAge) {
		// dir is dereferenced, so it must not be null; a dir with x step 1 from x = 10 starts the
		// particle at x = 10.5.
		super(world, x + dir.func_82601_c() * 0.5, y + dir.func_96559_d() * 0.5, z + dir.func_82599_e() * 0.5);
		field_70544_f = scale;
		field_70547_e = maxAge;
		field_70546_d = particleAge;
		this.texture = new ResourceLocation(rl.func_110624_b().toLowerCase(), rl.func_110623_a().toLowerCase());
		this.alphaBase = alphaBase;

		// A null colour leaves the superclass colour untouched; otherwise channels map from 0-255
		// to 0-1, e.g. 128 becomes about 0.502.
		if(colour != null) {
			Color c = colour;
			this.field_70552_h = c.getRed() / 255.0F;
			this.field_70553_i = c.getGreen() / 255.0F;
			this.field_70551_j = c.getBlue() / 255.0F;
		}

		this.field_187129_i = dir.func_82601_c() * 0.08;
		this.field_187130_j = dir.func_96559_d() * 0.08;
		this.field_187131_k = dir.func_82599_e() * 0.08;
		this.extraID = extraID;
		this.field_70545_g = gravity;
		
		field_190017_n = true;
	}

	@Override
	public void func_189213_a() {
		super.func_189213_a();
		
		// Each matching tick builds a new Random and picks any frame uniformly, so a frame can
		// repeat; an extraID matching no branch keeps the constructor's texture.
		if("ui".equals(this.extraID)) {
			int i = new Random().nextInt(4);
			this.texture = ui[i];
		}
		
		if("nui".equals(this.extraID)) {
			int i = new Random().nextInt(4);
			this.texture = nui[i];
		}
		
		if("np".equals(this.extraID)) {
			int i = new Random().nextInt(4);
			this.texture = np[i];
		}
		
		if("rose".equals(this.extraID)) {
			int i = new Random().nextInt(3);
			this.texture = rose[i];
		}
		
		if("gs".equals(this.extraID)) {
			int i = new Random().nextInt(3);
			this.texture = gb[i];
		}
		
		// steps through the ss frames in order, then starts over
		if("ss".equals(this.extraID)) {
			// Traced from -1, five ticks show ss[0] to ss[4]; once ssFrame is 4 the check below
			// resets it to -1, so the sixth tick shows ss[0] again.
			if(this.ssFrame < 4) {
				this.ssFrame = this.ssFrame + 1;
				this.texture = ss[ssFrame];
			}
			
		}
		
		if(this.ssFrame >= 4) {
			this.ssFrame = -1;
		}
		
		// Net vertical change per tick is zero when gravity is above zero, since riseRate is
		// subtracted then added back; otherwise it is +riseRate, e.g. +0.002.
		if(this.field_70545_g > 0)
			field_187130_j -= riseRate;
		field_187130_j += riseRate;

		// Alpha drops linearly: alphaBase 1 and maxAge 20 give 0.5 at age 10 and 0 at age 20,
		// while alphaBase 0.5 already reaches 0 at age 10 and ends the particle there. A maxAge of
		// 0 divides by float zero without throwing, and the age check then ends the particle.
		field_82339_as = alphaBase + - (field_70546_d / (float)field_70547_e);
		if(field_70546_d >= field_70547_e || field_82339_as <= 0) {
			func_187112_i();
		}
	}

	@Override
	public void func_225606_a_(IVertexBuilder vb, ActiveRenderInfo inf, float ticks) {
		// Each coordinate is blended from previous to current by the partial tick and made
		// camera-relative, so the quad moves smoothly between ticks.
		Vec3d vec3d = inf.func_216785_c();
		float f = (float) (MathHelper.func_219803_d(ticks, this.field_187123_c, this.field_187126_f) - vec3d.func_82615_a());
		float f1 = (float) (MathHelper.func_219803_d(ticks, this.field_187124_d, this.field_187127_g) - vec3d.func_82617_b());
		float f2 = (float) (MathHelper.func_219803_d(ticks, this.field_187125_e, this.field_187128_h) - vec3d.func_82616_c());
		Quaternion quaternion;
		// With field_190014_F at zero the camera rotation is used directly; otherwise a new
		// quaternion made from it is rotated by an angle blended from field_190015_G to
		// field_190014_F.
		if (this.field_190014_F == 0.0F) {
			quaternion = inf.func_227995_f_();
		} else {
			quaternion = new Quaternion(inf.func_227995_f_());
			float f3 = MathHelper.func_219799_g(ticks, this.field_190015_G, this.field_190014_F);
			quaternion.func_195890_a(Vector3f.field_229183_f_.func_229193_c_(f3));
		}

		Vector3f vector3f1 = new Vector3f(-1.0F, -1.0F, 0.0F);
		vector3f1.func_214905_a(quaternion);
		Vector3f[] avector3f = new Vector3f[] { new Vector3f(-1.0F, -1.0F, 0.0F), new Vector3f(-1.0F, 1.0F, 0.0F), new Vector3f(1.0F, 1.0F, 0.0F), new Vector3f(1.0F, -1.0F, 0.0F) };
		float f4 = this.func_217561_b(ticks);
		for (int i = 0; i < 4; ++i) {
			Vector3f vector3f = avector3f[i];
			vector3f.func_214905_a(quaternion);
			vector3f.func_195898_a(f4);
			vector3f.func_195904_b(f, f1, f2);
		}

		float f7 = this.func_217563_c();
		float f8 = this.func_217564_d();
		float f5 = this.func_217562_e();
		float f6 = this.func_217560_f();
		int j = this.func_189214_a(ticks);
		// Texture coordinates come from the overrides below, giving corners (1,1), (1,0), (0,0)
		// and (0,1), so the whole image covers the quad rather than a region of it.
		vb.func_225582_a_(avector3f[0].func_195899_a(), avector3f[0].func_195900_b(), avector3f[0].func_195902_c()).func_225583_a_(f8, f6).func_227885_a_(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_227886_a_(j).func_181675_d();
		vb.func_225582_a_(avector3f[1].func_195899_a(), avector3f[1].func_195900_b(), avector3f[1].func_195902_c()).func_225583_a_(f8, f5).func_227885_a_(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_227886_a_(j).func_181675_d();
		vb.func_225582_a_(avector3f[2].func_195899_a(), avector3f[2].func_195900_b(), avector3f[2].func_195902_c()).func_225583_a_(f7, f5).func_227885_a_(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_227886_a_(j).func_181675_d();
		vb.func_225582_a_(avector3f[3].func_195899_a(), avector3f[3].func_195900_b(), avector3f[3].func_195902_c()).func_225583_a_(f7, f6).func_227885_a_(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_227886_a_(j).func_181675_d();
	}

	@Override
	protected float func_217563_c() {
		return 0;
	}

	@Override
	protected float func_217564_d() {
		return 1;
	}

	@Override
	protected float func_217562_e() {
		return 0;
	}

	@Override
	protected float func_217560_f() {
		return 1;
	}

	@Override
	public IParticleRenderType func_217558_b() {
		return SuperParticleRenderers.getRenderType(texture);
	}

}
