// Stand-in for the host (Minecraft 1.15.2 / Forge 31): any NBT tag.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
	/** write: the payload only (no id, no name) */
	void func_74734_a(DataOutput out) throws IOException;

	/** getId */
	byte func_74732_a();

	/** copy */
	INBT func_74737_b();

	/** getString: the tag's text (its value for strings, a readable form otherwise) */
	default String func_150285_a_() {
		return toString();
	}
}
