// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a client particle that moves, ages and expires in tick.
package net.minecraft.client.particle;

import java.util.Random;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Particle {
	/** world */
	protected final World field_187122_b;
	/** prevPosX, prevPosY, prevPosZ */
	protected double field_187123_c;
	protected double field_187124_d;
	protected double field_187125_e;
	/** posX, posY, posZ */
	protected double field_187126_f;
	protected double field_187127_g;
	protected double field_187128_h;
	/** motionX, motionY, motionZ */
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	/** onGround */
	protected boolean field_187132_l;
	/** canCollide */
	protected boolean field_190017_n = true;
	/** isExpired */
	protected boolean field_187133_m;
	/** width, height */
	protected float field_187134_n = 0.6F;
	protected float field_187135_o = 1.8F;
	/** rand */
	protected final Random field_187136_p = new Random();
	/** age */
	protected int field_70546_d;
	/** maxAge */
	protected int field_70547_e;
	/** particleGravity */
	protected float field_70545_g;
	/** red, green, blue, alpha */
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	protected float field_82339_as = 1.0F;
	/** particleAngle, prevParticleAngle */
	protected float field_190014_F;
	protected float field_190015_G;

	protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
		this.field_187122_b = worldIn;
		// Width and height keep the 0.6 by 1.8 field defaults and no bounding box is kept, unlike
		// Minecraft, whose constructor sets the size to 0.2 by 0.2.
		this.func_187109_b(posXIn, posYIn, posZIn);
		this.field_187123_c = posXIn;
		this.field_187124_d = posYIn;
		this.field_187125_e = posZIn;
		this.field_70547_e = (int) (4.0F / (this.field_187136_p.nextFloat() * 0.9F + 0.1F));
	}

	public Particle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
		this(worldIn, xCoordIn, yCoordIn, zCoordIn);
		this.field_187129_i = xSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.field_187130_j = ySpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
		this.field_187131_k = zSpeedIn + (Math.random() * 2.0D - 1.0D) * 0.4D;
		double speed = (Math.random() + Math.random() + 1.0D) * 0.15D;
		double len = Math.sqrt(this.field_187129_i * this.field_187129_i + this.field_187130_j * this.field_187130_j + this.field_187131_k * this.field_187131_k);
		if (len > 0.0D) {
			this.field_187129_i = this.field_187129_i / len * speed * 0.4D;
			this.field_187130_j = this.field_187130_j / len * speed * 0.4D + 0.1D;
			this.field_187131_k = this.field_187131_k / len * speed * 0.4D;
		}
	}

	/** multiplyVelocity */
	public Particle func_70543_e(float multiplier) {
		this.field_187129_i *= (double) multiplier;
		this.field_187130_j = (this.field_187130_j - 0.1D) * (double) multiplier + 0.1D;
		this.field_187131_k *= (double) multiplier;
		return this;
	}

	/** multiplyParticleScaleBy */
	public Particle func_70541_f(float scale) {
		// The scale is ignored in this stub, unlike Minecraft, which sets the size to 0.2 times
		// the scale in each direction; TexturedParticle still scales its quad before calling this.
		return this;
	}

	/** setColor */
	public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn) {
		this.field_70552_h = particleRedIn;
		this.field_70553_i = particleGreenIn;
		this.field_70551_j = particleBlueIn;
	}

	/** setAlphaF */
	protected void func_82338_g(float alpha) {
		this.field_82339_as = alpha;
	}

	/** setMaxAge */
	public void func_187114_a(int particleLifeTime) {
		this.field_70547_e = particleLifeTime;
	}

	/** getMaxAge */
	public int func_206254_h() {
		return this.field_70547_e;
	}

	/** tick: remembers the last position, ages (expiring at max age), falls by gravity, moves and slows down */
	public void func_189213_a() {
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_187112_i();
		} else {
			this.field_187130_j -= 0.04D * (double) this.field_70545_g;
			this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
			this.field_187129_i *= 0.98D;
			this.field_187130_j *= 0.98D;
			this.field_187131_k *= 0.98D;
			// Nothing in this stub sets onGround, so this ground friction never runs, unlike
			// Minecraft, where a collision in move sets it.
			if (this.field_187132_l) {
				this.field_187129_i *= 0.7D;
				this.field_187131_k *= 0.7D;
			}
		}
	}

	/** renderParticle */
	public abstract void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo renderInfo, float partialTicks);

	/** getRenderType */
	public abstract IParticleRenderType func_217558_b();

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + ", Pos (" + this.field_187126_f + "," + this.field_187127_g + "," + this.field_187128_h + "), RGBA (" + this.field_70552_h + "," + this.field_70553_i + "," + this.field_70551_j + "," + this.field_82339_as + "), Age " + this.field_70546_d;
	}

	/** setExpired */
	public void func_187112_i() {
		this.field_187133_m = true;
	}

	/** setSize */
	protected void func_187115_a(float particleWidth, float particleHeight) {
		this.field_187134_n = particleWidth;
		this.field_187135_o = particleHeight;
	}

	/** setPosition */
	public void func_187109_b(double x, double y, double z) {
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}

	/** move: no collision in the stand-in, the particle simply travels */
	public void func_187110_a(double x, double y, double z) {
		this.field_187126_f += x;
		this.field_187127_g += y;
		this.field_187128_h += z;
	}

	/** getBrightnessForRender */
	protected int func_189214_a(float partialTick) {
		BlockPos blockpos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
		return this.field_187122_b.func_175667_e(blockpos) ? WorldRenderer.func_228421_a_(this.field_187122_b, blockpos) : 0;
	}

	/** isAlive */
	public boolean func_187113_k() {
		return !this.field_187133_m;
	}

	/** Stand-in only: current position and age, for reading back. */
	public double getPosX() {
		return this.field_187126_f;
	}

	public double getPosY() {
		return this.field_187127_g;
	}

	public double getPosZ() {
		return this.field_187128_h;
	}

	public int getAge() {
		return this.field_70546_d;
	}
}
