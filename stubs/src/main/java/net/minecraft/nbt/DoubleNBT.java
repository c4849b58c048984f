// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a double tag (id 6).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The text form, inherited from NumberNBT, is the bare number; Minecraft appends a d.
 */
public class DoubleNBT extends NumberNBT {
	private final double data;

	public DoubleNBT(double data) {
		this.data = data;
	}

	/** valueOf */
	public static DoubleNBT func_229684_a_(double v) {
		return new DoubleNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeDouble(data);
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public DoubleNBT func_74737_b() {
		return this;
	}

	@Override
	public Number func_209908_j() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DoubleNBT && ((DoubleNBT) o).data == data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(data);
	}
}
