// Stand-in for the host (Minecraft 1.15.2 / Forge 31): moves a mob straight toward its path's target.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	protected Path field_75514_c;
	protected double field_75511_d;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
		this.field_75513_b = world;
	}

	/** A path to the point, or null if it is farther than the follow range (+ the given margin). */
	public Path func_225466_a(double x, double y, double z, int accuracy) {
		// This ignores accuracy and returns a straight line to the point, where Minecraft searches
		// the blocks for a route; here a follow range of 16 allows points up to 32 blocks away.
		IAttributeInstance range = field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b);
		double max = (range == null ? 16.0D : range.func_111126_e()) + 16.0D;
		if (field_75515_a.func_70092_e(x, y, z) > max * max)
			return null;
		return new Path(x, y, z);
	}

	public Path func_179680_a(BlockPos pos, int accuracy) {
		return func_225466_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, accuracy);
	}

	public Path func_75494_a(Entity target, int accuracy) {
		return func_225466_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), accuracy);
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		return func_75484_a(func_225466_a(x, y, z, 1), speed);
	}

	public boolean func_75497_a(Entity target, double speed) {
		return func_75484_a(func_75494_a(target, 1), speed);
	}

	public boolean func_75484_a(Path path, double speed) {
		if (path == null) {
			field_75514_c = null;
			return false;
		}
		field_75514_c = path;
		field_75511_d = speed;
		return true;
	}

	public Path func_75505_d() {
		return field_75514_c;
	}

	public boolean func_75500_f() {
		return field_75514_c == null || field_75514_c.func_75879_b();
	}

	public void func_75499_g() {
		field_75514_c = null;
	}

	public void func_220970_c(double speed) {
		this.field_75511_d = speed;
	}

	/** One step: turns the mob toward the target and sets its forward movement; ends the path on arrival. */
	public void func_75501_e() {
		if (func_75500_f())
			return;
		// Minecraft hands path points to the mob's move controller; here the navigator sets the
		// mob's yaw itself, at most 90 degrees per call, and its forward speed.
		MobEntity m = field_75515_a;
		double dx = field_75514_c.targetX() - m.func_226277_ct_();
		double dz = field_75514_c.targetZ() - m.func_226281_cx_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double reach = Math.max(0.5D, m.func_213311_cf() / 2.0D);
		if (dist <= reach) {
			field_75514_c.setFinished();
			m.func_191989_p(0);
			return;
		}
		IAttributeInstance attr = m.func_110148_a(SharedMonsterAttributes.field_111263_d);
		double base = attr == null ? 0.25D : attr.func_111126_e();
		float speed = m.effectiveMoveSpeed(field_75511_d * base);
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		m.field_70177_z = turn(m.field_70177_z, yaw, 90.0F);
		m.func_70659_e(speed);
		// Do not step past the target.
		double perTick = m.stepLength(speed);
		m.func_191989_p(perTick > dist ? (float) (speed * dist / perTick) : speed);
	}

	private static float turn(float from, float to, float max) {
		float d = (to - from) % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return from + Math.max(-max, Math.min(max, d));
	}
}
