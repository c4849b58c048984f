// Stand-in for the host (Minecraft 1.15.2 / Forge 31): targets the nearest living entity of a class within follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		super(mob, checkSight);
		this.field_75307_b = targetClass;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		// This stub searches on every call, while Minecraft by default searches only after passing
		// a random one-in-ten check.
		func_220778_g();
		return field_75309_a != null;
	}

	/** Finds the nearest valid entity of the target class (in sight if required) within follow range. */
	protected void func_220778_g() {
		field_75309_a = null;
		MobEntity mob = field_75299_d;
		if (mob.field_70170_p == null)
			return;
		double range = func_188511_k();
		AxisAlignedBB box = mob.func_174813_aQ().func_186662_g(range);
		double best = Double.MAX_VALUE;
		for (Entity e : mob.field_70170_p.func_175674_a(mob, box, (Entity x) -> field_75307_b.isInstance(x))) {
			LivingEntity l = (LivingEntity) e;
			if (!canTarget(mob, l))
				continue;
			double d = mob.func_70068_e(l);
			if (d > range * range || d >= best)
				continue;
			if (field_75297_f && !mob.func_70685_l(l))
				continue;
			best = d;
			field_75309_a = l;
		}
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		super.func_75249_e();
	}
}
