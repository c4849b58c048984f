// Stand-in for the host (Minecraft 1.15.2 / Forge 31): finds mod files and paths inside them.
package net.minecraftforge.forgespi.locating;

import java.nio.file.Path;

public interface IModLocator {
	String name();

	Path findPath(IModFile modFile, String... path);
}
