// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a byte tag (id 1).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
	private final byte data;

	public ByteNBT(byte data) {
		this.data = data;
	}

	/** valueOf */
	public static ByteNBT func_229671_a_(byte v) {
		// Makes a new tag on each call; the real one returns cached shared instances.
		return new ByteNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(data);
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public ByteNBT func_74737_b() {
		return this;
	}

	@Override
	public Number func_209908_j() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteNBT && ((ByteNBT) o).data == data;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(data);
	}
}
