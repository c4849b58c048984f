// Stand-in for the host (Minecraft 1.15.2 / Forge 31): base of goals that choose the mob's attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	protected LivingEntity field_188509_g;
	protected int field_188510_h = 60;
	private int unseenTicks;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	protected double func_188511_k() {
		IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	/** A target that may be attacked: alive, not the mob itself, not a spectator or creative / invulnerable player. */
	public static boolean canTarget(MobEntity mob, LivingEntity target) {
		if (target == null || target == mob || !target.func_70089_S() || target.func_175149_v())
			return false;
		if (target instanceof PlayerEntity) {
			PlayerEntity p = (PlayerEntity) target;
			if (p.func_184812_l_() || p.field_71075_bZ.field_75102_a)
				return false;
		}
		return true;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		if (target == null)
			target = field_188509_g;
		// This stub has no team check, unlike Minecraft, which also stops when the mob and its
		// target are on the same team.
		if (!canTarget(field_75299_d, target))
			return false;
		double range = func_188511_k();
		if (field_75299_d.func_70068_e(target) > range * range)
			return false;
		if (field_75297_f) {
			if (field_75299_d.func_70685_l(target))
				unseenTicks = 0;
			else if (++unseenTicks > field_188510_h)
				return false;
		}
		field_75299_d.func_70624_b(target);
		return true;
	}

	@Override
	public void func_75249_e() {
		unseenTicks = 0;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b((LivingEntity) null);
		field_188509_g = null;
	}
}
