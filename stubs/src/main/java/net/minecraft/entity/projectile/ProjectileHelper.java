// Stand-in for the host (Minecraft 1.15.2 / Forge 31): traces a projectile's next step against blocks and entity boxes.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class ProjectileHelper {
	private ProjectileHelper() {
	}

	/**
	 * Traces from the projectile's position along its motion: first against blocks that are not air (the
	 * step ends there), then against the boxes (grown by 0.3) of the entities in the search box that pass
	 * the filter; the nearest entity hit wins over the block. Never null (MISS when nothing is hit).
	 */
	public static RayTraceResult func_221267_a(Entity projectile, AxisAlignedBB searchBox, Predicate<Entity> filter, RayTraceContext.BlockMode mode, boolean checkEntities) {
		Vec3d start = projectile.func_213303_ch();
		Vec3d motion = projectile.func_213322_ci();
		Vec3d end = new Vec3d(start.field_72450_a + motion.field_72450_a, start.field_72448_b + motion.field_72448_b, start.field_72449_c + motion.field_72449_c);
		// Unlike the game, which traces collision shapes with the given mode, this stub ignores
		// mode and samples points at most 1/8 block apart, taking any block but the two excluded
		// ones as a full cube.
		RayTraceResult result = traceBlocks(projectile.field_70170_p, start, end);
		if (result.func_216346_c() != RayTraceResult.Type.MISS)
			end = result.func_216347_e();
		if (checkEntities) {
			EntityRayTraceResult hit = func_221273_a(projectile.field_70170_p, projectile, start, end, searchBox, filter);
			if (hit != null)
				result = hit;
		}
		return result;
	}

	public static RayTraceResult func_221266_a(Entity projectile, boolean checkEntities, boolean includeShooter, Entity shooter, RayTraceContext.BlockMode mode) {
		AxisAlignedBB box = projectile.func_174813_aQ().func_216361_a(projectile.func_213322_ci()).func_186662_g(1.0D);
		return func_221267_a(projectile, box, e -> !e.func_175149_v() && e.func_70067_L() && (includeShooter || e != shooter), mode, checkEntities);
	}

	/** The nearest entity whose grown box the segment meets, or null. */
	public static EntityRayTraceResult func_221273_a(World world, Entity projectile, Vec3d start, Vec3d end, AxisAlignedBB searchBox, Predicate<Entity> filter) {
		if (world == null)
			return null;
		double best = Double.MAX_VALUE;
		Entity found = null;
		Vec3d foundAt = null;
		for (Entity e : world.func_175674_a(projectile, searchBox, filter)) {
			AxisAlignedBB b = e.func_174813_aQ().func_186662_g(0.3D);
			double t = segmentHit(b, start, end);
			if (t < 0)
				continue;
			if (t < best) {
				best = t;
				found = e;
				foundAt = new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t,
						start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t,
						start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
			}
		}
		return found == null ? null : new EntityRayTraceResult(found, foundAt);
	}

	/** Fraction (0..1) along the segment where it enters the box (0 if it starts inside), or -1. */
	static double segmentHit(AxisAlignedBB b, Vec3d s, Vec3d e) {
		double[] lo = { b.field_72340_a, b.field_72338_b, b.field_72339_c };
		double[] hi = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] p = { s.field_72450_a, s.field_72448_b, s.field_72449_c };
		double[] d = { e.field_72450_a - p[0], e.field_72448_b - p[1], e.field_72449_c - p[2] };
		double tmin = 0.0D, tmax = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9D) {
				if (p[i] < lo[i] || p[i] > hi[i])
					return -1;
			} else {
				double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
				tmin = Math.max(tmin, Math.min(t1, t2));
				tmax = Math.min(tmax, Math.max(t1, t2));
				if (tmin > tmax)
					return -1;
			}
		}
		return tmin;
	}

	/** Steps along the segment and stops at the first block that is not air. */
	private static RayTraceResult traceBlocks(World world, Vec3d start, Vec3d end) {
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		int steps = Math.max(1, (int) Math.ceil(len * 8.0D));
		if (world != null) {
			for (int i = 0; i <= steps; i++) {
				double t = (double) i / steps;
				Vec3d v = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
				BlockPos pos = new BlockPos((int) Math.floor(v.field_72450_a), (int) Math.floor(v.field_72448_b), (int) Math.floor(v.field_72449_c));
				BlockState state = world.func_180495_p(pos);
				// On a hit the face is always UP here; the game reports the face actually entered.
				if (state != null && state.func_177230_c() != Blocks.field_150350_a && state.func_177230_c() != Blocks.field_201941_jj)
					return new BlockRayTraceResult(v, Direction.UP, pos, i == 0);
			}
		}
		return BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos((int) Math.floor(end.field_72450_a), (int) Math.floor(end.field_72448_b), (int) Math.floor(end.field_72449_c)));
	}
}
