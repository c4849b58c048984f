// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a long tag (id 4).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The text form, inherited from NumberNBT, is the bare number; Minecraft appends an L.
 */
public class LongNBT extends NumberNBT {
	private final long data;

	public LongNBT(long data) {
		this.data = data;
	}

	/** valueOf */
	public static LongNBT func_229698_a_(long v) {
		return new LongNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeLong(data);
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public LongNBT func_74737_b() {
		return this;
	}

	@Override
	public Number func_209908_j() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongNBT && ((LongNBT) o).data == data;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(data);
	}
}
