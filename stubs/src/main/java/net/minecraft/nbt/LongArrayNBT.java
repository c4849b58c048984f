// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a long array tag (id 12).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class LongArrayNBT implements INBT {
	private long[] data;

	public LongArrayNBT(long[] data) {
		this.data = data;
	}

	public LongArrayNBT(java.util.List<? extends Number> values) {
		this.data = new long[values.size()];
		for (int i = 0; i < data.length; i++)
			data[i] = values.get(i).longValue();
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (long v : data)
			out.writeLong(v);
	}

	@Override
	public byte func_74732_a() {
		return 12;
	}

	@Override
	public LongArrayNBT func_74737_b() {
		return new LongArrayNBT(data.clone());
	}

	/** the array itself */
	public long[] func_197652_h() {
		return data;
	}

	public int size() {
		return data.length;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongArrayNBT && Arrays.equals(((LongArrayNBT) o).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// Minecraft prints these as [L;1L,2L]; this stub prints [1, 2].
		return Arrays.toString(data);
	}
}
