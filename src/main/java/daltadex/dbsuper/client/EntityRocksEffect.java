/*
 * Spawns a small block-textured fragment from a random point on a one-unit square half a unit
 * along a direction, flung outward with random spread, living 20 ticks and gaining upward speed
 * each tick. Its light value is read from the world at its current position, falling back to fixed
 * values when that read is not possible.
 */
package daltadex.dbsuper.client;

import java.awt.Color;

import net.minecraft.block.BlockState;
import net.minecraft.client.particle.DiggingParticle;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityRocksEffect extends DiggingParticle {

	/* ------------------------------------------------------------------------------------------- */
	// Fields

	private static final ResourceLocation paintSplashTextures = new ResourceLocation("drgnblckspr".toLowerCase(), "textures/particles/UltraInstinctOmen.png".toLowerCase());


	/* ------------------------------------------------------------------------------------------- */
	// Constructors

	public EntityRocksEffect(World world, double x, double y, double z, Color colour, Direction dir, BlockState block) {
		super(world, x + dir.func_82601_c() * 0.5, y + dir.func_96559_d() * 0.5, z + dir.func_82599_e() * 0.5, 0D, 0D, 0D, block);
		// Scale is drawn from 0.2 to 0.6, then cut to a tenth, so 0.02 to 0.06.
		field_70544_f = 0.2F + world.field_73012_v.nextFloat() * 0.4F;
		field_70544_f *= 0.1F;
		field_70547_e = 20;

		// random offset within the face the particle leaves from
		float xPos = world.field_73012_v.nextFloat() - 0.5F;
		float yPos = world.field_73012_v.nextFloat() - 0.5F;
		// The two axes perpendicular to dir each shift by -0.5 to 0.5, as in the other effects.
		switch(dir) {
		case UP:
			func_187109_b(this.field_187126_f + xPos, this.field_187127_g, this.field_187128_h + yPos);
			break;
		case DOWN:
			func_187109_b(this.field_187126_f + xPos, this.field_187127_g, this.field_187128_h + yPos);
			break;
		case NORTH:
			func_187109_b(this.field_187126_f + xPos, this.field_187127_g + yPos, this.field_187128_h);
			break;
		case SOUTH:
			func_187109_b(this.field_187126_f + xPos, this.field_187127_g + yPos, this.field_187128_h);
			break;
		case EAST:
			func_187109_b(this.field_187126_f, this.field_187127_g + yPos, this.field_187128_h + xPos);
			break;
		case WEST:
			func_187109_b(this.field_187126_f, this.field_187127_g + yPos, this.field_187128_h + xPos);
			break;
		default:break;
		}

		// Gravity is zeroed; the only vertical change per tick is the +0.02 added in
		// func_189213_a.
		this.field_70545_g = 0.0F;
		this.field_187129_i = dir.func_82601_c() * 0.08;
		this.field_187130_j = dir.func_96559_d() * 0.08;
		this.field_187131_k = dir.func_82599_e() * 0.08;
		// Jitter of up to ±0.03 per axis on top of the 0.08 push along dir.
		this.field_187129_i += (world.field_73012_v.nextFloat() - 0.5F) * 0.06;
		this.field_187130_j += (world.field_73012_v.nextFloat() - 0.5F) * 0.06;
		this.field_187131_k += (world.field_73012_v.nextFloat() - 0.5F) * 0.06;
		field_190017_n = false;

	}

	@Override
	public int func_189214_a(float partialTick) {
		try {
			BlockPos blockpos = new BlockPos(field_187126_f, field_187127_g, field_187128_h);
			// If func_175667_e is false for the block position the light is 0; any exception is
			// printed and 1 is returned, so a failure here does not propagate to the caller.
			return field_187122_b.func_175667_e(blockpos) ? WorldRenderer.func_228421_a_(field_187122_b, blockpos) : 0;
		}catch(Exception e) {
			e.printStackTrace();
			return 1;
		}
		
	}

	@Override
	public void func_189213_a() {
		super.func_189213_a();
		// Added every tick after the superclass tick, pushing fragments upward over their life.
		field_187130_j += 0.02D;
		
	}
}
