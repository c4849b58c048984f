// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one AI behaviour with the control flags it needs.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** True if the goal should start now. */
	public abstract boolean func_75250_a();

	/** True while a running goal should go on. */
	public boolean func_75253_b() {
		return func_75250_a();
	}

	/** True if a goal of higher priority may interrupt this one. */
	public boolean func_75247_h() {
		return true;
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Flag> flagSet) {
		this.flags.clear();
		this.flags.addAll(flagSet);
	}

	public EnumSet<Flag> func_220685_i() {
		return flags;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
