// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the record of files written in one data generator run.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DirectoryCache {
	private final Path outputFolder;
	private final Map<Path, String> written = new LinkedHashMap<Path, String>();

	public DirectoryCache(Path outputFolder, String name) {
		// Name ignored; unlike the game, no cache file is kept.
		this.outputFolder = outputFolder;
	}

	/** getPreviousHash: hash recorded in this run, or null */
	public String func_208323_a(Path path) {
		return written.get(path);
	}

	/** recordHash */
	public void func_208316_a(Path path, String hash) {
		written.put(path, hash);
	}

	/** writeCache: nothing is kept between runs */
	public void func_208326_a() {
	}

	/** Stand-in: every file written in this run, with its hash. */
	public Map<Path, String> getWritten() {
		return Collections.unmodifiableMap(written);
	}

	public Path getOutputFolder() {
		return outputFolder;
	}
}
