// Stand-in for the host (Minecraft 1.15.2 / Forge 31): walks to the attack target and hits it when in reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.Hand;

public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	protected int field_75439_d;
	private final double speedTowardsTarget;
	private final boolean longMemory;
	private Path path;
	private int delayCounter;
	/** World time of the last check whether to start; the check runs at most once per 20 ticks. */
	private long lastCheck = -20L;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		long now = field_75441_b.field_70170_p.func_82737_E();
		if (now - lastCheck < 20L)
			return false;
		lastCheck = now;
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		path = field_75441_b.func_70661_as().func_75494_a(target, 0);
		if (path != null)
			return true;
		return func_179512_a(target) >= field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		if (!longMemory)
			return !field_75441_b.func_70661_as().func_75500_f();
		if (!field_75441_b.func_213389_a(target.func_180425_c()))
			return false;
		return TargetGoal.canTarget(field_75441_b, target);
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75484_a(path, speedTowardsTarget);
		field_75441_b.func_213395_q(true);
		delayCounter = 0;
	}

	@Override
	public void func_75251_c() {
		LivingEntity target = field_75441_b.func_70638_az();
		// This stub also clears a dead or invulnerable target here, unlike Minecraft, which clears
		// it only for a spectator or creative player.
		if (target != null && !TargetGoal.canTarget(field_75441_b, target))
			field_75441_b.func_70624_b((LivingEntity) null);
		field_75441_b.func_213395_q(false);
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null)
			return;
		field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		double dist = field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
		--delayCounter;
		// This stub repaths each time the delay runs out, unlike Minecraft, which also needs the
		// target to have moved at least a block since the last repath, or a 5% chance.
		if ((longMemory || field_75441_b.func_70685_l(target)) && delayCounter <= 0) {
			delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7);
			if (dist > 1024.0D)
				delayCounter += 10;
			else if (dist > 256.0D)
				delayCounter += 5;
			if (!field_75441_b.func_70661_as().func_75497_a(target, speedTowardsTarget))
				delayCounter += 15;
		}
		field_75439_d = Math.max(field_75439_d - 1, 0);
		func_190102_a(target, dist);
	}

	/** Hits the enemy (swing and attack) when it is within reach and the cooldown is over. */
	protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
		if (distToEnemySqr <= func_179512_a(enemy) && field_75439_d <= 0) {
			field_75439_d = 20;
			field_75441_b.func_184609_a(Hand.MAIN_HAND);
			field_75441_b.func_70652_k(enemy);
		}
	}

	protected double func_179512_a(LivingEntity target) {
		double w = field_75441_b.func_213311_cf() * 2.0F;
		return w * w + target.func_213311_cf();
	}
}
