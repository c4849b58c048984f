/*
 * Makes an EntityEnemyDBS fire ki blasts at its current attack target from range. Each tick it
 * turns toward the target and counts a cooldown down. Once the target is at least 5 blocks away
 * and the cooldown is zero, it fires and resets the cooldown to 80 ticks. The start check always
 * passes. Whether the goal keeps running depends on the target being present and alive, then on
 * longMemory.
 */
package daltadex.dbsuper.common.entity;

import java.util.EnumSet;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import daltadex.dbsuper.main.Main;

public class GoalShootKiBlast extends Goal {

	protected final EntityEnemyDBS attacker;
	protected int attackTick;
	private final boolean longMemory;
	private Path path;
	private int delayCounter;
	private double targetX;
	private double targetY;
	private double targetZ;
	protected final int attackInterval = 20;
	private long field_220720_k;
	private int failedPathFindingPenalty = 0;
	private boolean canPenalize = false;

	public GoalShootKiBlast(EntityEnemyDBS creature, boolean useLongMemory) {
		this.attacker = creature;
		this.longMemory = useLongMemory;
		// Claiming MOVE and LOOK stops the goal selector from running this goal alongside other
		// goals that hold either flag.
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return true;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity livingentity = this.attacker.func_70638_az();
		if (livingentity == null) {
			return false;
		} else if (!livingentity.func_70089_S()) {
			return false;
		} else if (!this.longMemory) {
			// Without long memory, the goal continues only while the navigator's func_75500_f
			// reports false.
			return !this.attacker.func_70661_as().func_75500_f();
		} else if (!this.attacker.func_213389_a(new BlockPos(livingentity))) {
			return false;
		} else {
			// A player target keeps the goal going only if both func_175149_v and func_184812_l_
			// are false. Any other living target passes.
			return !(livingentity instanceof PlayerEntity)
					|| !livingentity.func_175149_v() && !((PlayerEntity) livingentity).func_184812_l_();
		}
	}

	@Override
	public void func_75251_c() {
		LivingEntity livingentity = this.attacker.func_70638_az();
		if (livingentity == null)
			return;
		// When the goal stops, a target that fails the field_188444_d predicate is cleared so the
		// attacker does not keep it.
		if (!EntityPredicates.field_188444_d.test(livingentity)) {
			this.attacker.func_70624_b((LivingEntity) null);
		}
	}

	@Override
	public void func_75246_d() {
		LivingEntity enemy = this.attacker.func_70638_az();

		if (enemy == null)
			return;

		// Turns the look direction toward the target by at most 30 degrees per axis on each call.
		this.attacker.func_70671_ap().func_75651_a(enemy, 30.0F, 30.0F);

		double distToEnemySqr = this.attacker.func_70092_e(enemy.func_226277_ct_(), enemy.func_226278_cu_(),
				enemy.func_226281_cx_());

		delayCounter = delayCounter - 1;
		// Clamped at zero so the cooldown never goes negative. From 80 it reaches 0 after 80
		// ticks.
		this.attackTick = Math.max(this.attackTick - 1, 0);

		checkAndPerformAttack(enemy, distToEnemySqr);
	}

	protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr) {
		// Distances are compared squared to skip a square root. 25.0 is 5 blocks squared, so a
		// target 4 blocks away (16) is skipped and one 6 blocks away (36) can be fired on.
		double minDistSqr = 25.0D;

		// Only fire once the target is at least 5 blocks away and the cooldown has run out
		if (distToEnemySqr < minDistSqr || this.attackTick > 0) {
			return;
		}

		// Setting the cooldown before spawning means the next blast comes at least 80 ticks later.
		this.attackTick = 80;
		this.attacker.func_184609_a(Hand.MAIN_HAND);
		// Aims at a point one block above the target's position rather than at its feet.
		this.attacker.func_200602_a(EntityAnchorArgument.Type.FEET, enemy.func_174791_d().func_72441_c(0, 1, 0));
		// The attack value comes from the attacker's getATK override, so an EntityVegetaV3 passes
		// 100 and an EntityVegetaV4 passes 80.
		Main.spawnKiBlast(this.attacker, this.attacker.getDefaultKiType(), this.attacker.getKiColor(), 1,
				this.attacker.getATK());
	}
}
