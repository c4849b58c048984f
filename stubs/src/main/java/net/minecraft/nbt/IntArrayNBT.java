// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a int array tag (id 11).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayNBT implements INBT {
	private int[] data;

	public IntArrayNBT(int[] data) {
		this.data = data;
	}

	public IntArrayNBT(java.util.List<? extends Number> values) {
		this.data = new int[values.size()];
		for (int i = 0; i < data.length; i++)
			data[i] = values.get(i).intValue();
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (int v : data)
			out.writeInt(v);
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public IntArrayNBT func_74737_b() {
		return new IntArrayNBT(data.clone());
	}

	/** the array itself */
	public int[] func_150302_c() {
		return data;
	}

	public int size() {
		return data.length;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) o).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// Minecraft prints these as [I;1,2,3]; this stub prints [1, 2, 3].
		return Arrays.toString(data);
	}
}
