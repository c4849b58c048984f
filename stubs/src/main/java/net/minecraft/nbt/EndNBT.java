// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the end tag (id 0).
package net.minecraft.nbt;

import java.io.DataOutput;

public class EndNBT implements INBT {
	public static final EndNBT field_229685_a_ = new EndNBT();

	private EndNBT() {
	}

	@Override
	public void func_74734_a(DataOutput out) {
	}

	@Override
	public byte func_74732_a() {
		return 0;
	}

	@Override
	public EndNBT func_74737_b() {
		return this;
	}

	@Override
	public String toString() {
		return "END";
	}
}
