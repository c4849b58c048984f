// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a byte array tag (id 7).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayNBT implements INBT {
	private byte[] data;

	public ByteArrayNBT(byte[] data) {
		this.data = data;
	}

	public ByteArrayNBT(java.util.List<? extends Number> values) {
		this.data = new byte[values.size()];
		for (int i = 0; i < data.length; i++)
			data[i] = values.get(i).byteValue();
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (byte v : data)
			out.writeByte(v);
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public ByteArrayNBT func_74737_b() {
		return new ByteArrayNBT(data.clone());
	}

	/** the array itself */
	public byte[] func_150292_c() {
		return data;
	}

	public int size() {
		return data.length;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteArrayNBT && Arrays.equals(((ByteArrayNBT) o).data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// Prints as a plain Java array such as [1, 2], not in the real tag's [B;1B,2B] form.
		return Arrays.toString(data);
	}
}
