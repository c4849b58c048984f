// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a string tag (id 8).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringNBT implements INBT {
	private final String data;

	public StringNBT(String data) {
		if (data == null) throw new NullPointerException("Null string not allowed");
		this.data = data;
	}

	/** valueOf */
	public static StringNBT func_229705_a_(String v) {
		return new StringNBT(v);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeUTF(data);
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public StringNBT func_74737_b() {
		return this;
	}

	@Override
	public String func_150285_a_() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringNBT && ((StringNBT) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		// Minecraft may quote with single quotes instead; this stub always uses double quotes and
		// escapes inner ones.
		return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
