// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a float tag (id 5).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The text form, inherited from NumberNBT, is the bare number; Minecraft appends an f.
 */
public class FloatNBT extends NumberNBT {
	private final float data;

	public FloatNBT(float data) {
		this.data = data;
	}

	/** valueOf */
	public static FloatNBT func_229689_a_(float v) {
		return new FloatNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeFloat(data);
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public FloatNBT func_74737_b() {
		return this;
	}

	@Override
	public Number func_209908_j() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FloatNBT && ((FloatNBT) o).data == data;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(data);
	}
}
