// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a goal with its priority and running state inside a GoalSelector.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public class PrioritizedGoal extends Goal {
	private final Goal inner;
	private final int priority;
	private boolean running;

	public PrioritizedGoal(int priority, Goal inner) {
		this.priority = priority;
		this.inner = inner;
	}

	/** True if this running goal may be interrupted by the other one (lower number = higher priority). */
	public boolean func_220771_a(PrioritizedGoal other) {
		return func_75247_h() && other.priority < this.priority;
	}

	public boolean func_75250_a() {
		return inner.func_75250_a();
	}

	public boolean func_75253_b() {
		return inner.func_75253_b();
	}

	public boolean func_75247_h() {
		return inner.func_75247_h();
	}

	public void func_75249_e() {
		if (!running) {
			running = true;
			inner.func_75249_e();
		}
	}

	public void func_75251_c() {
		if (running) {
			running = false;
			inner.func_75251_c();
		}
	}

	public void func_75246_d() {
		inner.func_75246_d();
	}

	public EnumSet<Flag> func_220685_i() {
		return inner.func_220685_i();
	}

	public boolean func_220773_g() {
		return running;
	}

	public int func_220772_j() {
		return priority;
	}

	public Goal func_220775_j() {
		return inner;
	}
}
