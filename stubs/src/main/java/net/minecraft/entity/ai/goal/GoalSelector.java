// Stand-in for the host (Minecraft 1.15.2 / Forge 31): runs goals by priority, one goal per control flag.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private static final PrioritizedGoal NONE = new PrioritizedGoal(Integer.MAX_VALUE, new Goal() {
		public boolean func_75250_a() {
			return false;
		}
	});

	private final Set<PrioritizedGoal> goals = new LinkedHashSet<PrioritizedGoal>();
	private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<Goal.Flag, PrioritizedGoal>(Goal.Flag.class);
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
	}

	public void func_85156_a(Goal goal) {
		for (PrioritizedGoal g : new ArrayList<PrioritizedGoal>(goals)) {
			if (g.func_220775_j() == goal) {
				g.func_75251_c();
				goals.remove(g);
			}
		}
	}

	/**
	 * One AI tick: stops running goals that should not go on; starts goals that should execute when
	 * each of their flags is free or held by an interruptible goal of lower priority (those are stopped);
	 * then ticks every running goal.
	 */
	public void func_75774_a() {
		for (PrioritizedGoal g : goals) {
			if (g.func_220773_g() && (hasDisabled(g) || !g.func_75253_b()))
				g.func_75251_c();
		}
		for (Goal.Flag f : Goal.Flag.values()) {
			PrioritizedGoal holder = flagGoals.get(f);
			if (holder != null && !holder.func_220773_g())
				flagGoals.remove(f);
		}
		for (PrioritizedGoal g : goals) {
			if (g.func_220773_g() || hasDisabled(g))
				continue;
			boolean free = true;
			for (Goal.Flag f : g.func_220685_i()) {
				PrioritizedGoal holder = flagGoals.containsKey(f) ? flagGoals.get(f) : NONE;
				if (holder != NONE && !holder.func_220771_a(g)) {
					free = false;
					break;
				}
			}
			if (!free || !g.func_75250_a())
				continue;
			for (Goal.Flag f : g.func_220685_i()) {
				PrioritizedGoal holder = flagGoals.get(f);
				if (holder != null)
					holder.func_75251_c();
				flagGoals.put(f, g);
			}
			g.func_75249_e();
		}
		for (PrioritizedGoal g : goals) {
			if (g.func_220773_g())
				g.func_75246_d();
		}
	}

	private boolean hasDisabled(PrioritizedGoal g) {
		for (Goal.Flag f : g.func_220685_i())
			if (disabledFlags.contains(f))
				return true;
		return false;
	}

	/** The goals currently running. */
	public List<PrioritizedGoal> func_220888_c() {
		// This stub returns a list, while Minecraft returns a stream of the running goals.
		List<PrioritizedGoal> l = new ArrayList<PrioritizedGoal>();
		for (PrioritizedGoal g : goals)
			if (g.func_220773_g())
				l.add(g);
		return l;
	}

	public Set<PrioritizedGoal> getGoals() {
		return goals;
	}

	public void func_220880_a(Goal.Flag flag) {
		disabledFlags.add(flag);
	}

	public void func_220886_b(Goal.Flag flag) {
		disabledFlags.remove(flag);
	}
}
