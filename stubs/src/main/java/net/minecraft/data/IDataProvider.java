// Stand-in for the host (Minecraft 1.15.2 / Forge 31): something the data generator runs to write files.
package net.minecraft.data;

import java.io.IOException;

public interface IDataProvider {
	/** act: write this provider's files */
	void func_200398_a(DirectoryCache cache) throws IOException;

	/** getName */
	String func_200397_b();
}
