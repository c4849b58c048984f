// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mod's file (jar or folder) as found by a locator.
package net.minecraftforge.forgespi.locating;

import java.nio.file.Path;

public interface IModFile {
	Path getFilePath();

	IModLocator getLocator();

	Path findResource(String... pathName);
}
