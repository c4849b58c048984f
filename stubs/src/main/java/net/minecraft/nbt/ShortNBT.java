// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a short tag (id 2).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The text form, inherited from NumberNBT, is the bare number; Minecraft appends an s.
 */
public class ShortNBT extends NumberNBT {
	private final short data;

	public ShortNBT(short data) {
		this.data = data;
	}

	/** valueOf */
	public static ShortNBT func_229701_a_(short v) {
		return new ShortNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeShort(data);
	}

	@Override
	public byte func_74732_a() {
		return 2;
	}

	@Override
	public ShortNBT func_74737_b() {
		return this;
	}

	@Override
	public Number func_209908_j() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ShortNBT && ((ShortNBT) o).data == data;
	}

	@Override
	public int hashCode() {
		return Short.hashCode(data);
	}
}
