// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mod's file, here the classpath root holding its resources.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.forgespi.locating.IModLocator;

public class ModFile implements IModFile {
	private final Path filePath;
	private final IModLocator locator;

	public ModFile(Path filePath, IModLocator locator) {
		this.filePath = filePath;
		this.locator = locator;
	}

	@Override
	public Path getFilePath() {
		return filePath;
	}

	@Override
	public IModLocator getLocator() {
		return locator;
	}

	@Override
	public Path findResource(String... pathName) {
		return locator.findPath(this, pathName);
	}

	@Override
	public String toString() {
		return "ModFile[" + filePath + "]";
	}
}
