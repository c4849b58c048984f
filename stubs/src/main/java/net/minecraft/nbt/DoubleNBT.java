// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a double tag (id 6).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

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
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public int func_150287_d() {
		return (int) data;
	}

	@Override
	public short func_150289_e() {
		return (short) data;
	}

	@Override
	public byte func_150290_f() {
		return (byte) data;
	}

	@Override
	public double func_150286_g() {
		return (double) data;
	}

	@Override
	public float func_150288_h() {
		return (float) data;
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
