// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an explosion (hurts living entities near it, may clear blocks).
package net.minecraft.world;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}

	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final Mode mode;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, Mode mode) {
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	/**
	 * Living entities within twice the size take damage falling off with distance; unless the mode is NONE,
	 * every block within the size becomes air.
	 */
	public void explode() {
		double reach = size * 2.0D;
		AxisAlignedBB box = new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
		for (Entity e : world.func_175674_a(null, box, null)) {
			Vec3d p = e.func_213303_ch();
			double dist = Math.sqrt((p.field_72450_a - x) * (p.field_72450_a - x) + (p.field_72448_b - y) * (p.field_72448_b - y)
					+ (p.field_72449_c - z) * (p.field_72449_c - z));
			if (!(e instanceof LivingEntity) || dist > reach)
				continue;
			// The host also scales this by exposure, rounds it down and skips the exploder;
			// nothing is knocked back here.
			double f = 1.0D - dist / reach;
			((LivingEntity) e).func_70097_a(new IndirectEntityDamageSource("explosion", exploder, exploder), (float) ((f * f + f) / 2.0D * 7.0D * reach + 1.0D));
		}
		if (mode == Mode.NONE)
			return;
		int r = (int) Math.ceil(size);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++)
					if (dx * dx + dy * dy + dz * dz <= size * size)
						world.func_175656_a(new BlockPos((int) Math.floor(x) + dx, (int) Math.floor(y) + dy, (int) Math.floor(z) + dz),
								Blocks.field_150350_a.func_176223_P());
	}
}
