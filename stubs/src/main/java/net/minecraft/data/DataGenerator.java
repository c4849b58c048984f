// Stand-in for the host (Minecraft 1.15.2 / Forge 31): runs data providers that write files under an output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DataGenerator {
	private final Path outputFolder;
	private final Collection<Path> inputFolders;
	private final List<IDataProvider> providers = new ArrayList<IDataProvider>();

	public DataGenerator(Path output, Collection<Path> input) {
		this.outputFolder = output;
		this.inputFolders = input;
	}

	/** getInputFolders */
	public Collection<Path> func_200389_a() {
		return inputFolders;
	}

	/** getOutputFolder */
	public Path func_200391_b() {
		return outputFolder;
	}

	/** run: every provider in the order added */
	public void func_200392_a() throws IOException {
		DirectoryCache cache = new DirectoryCache(outputFolder, "cache");
		for (IDataProvider provider : providers) {
			provider.func_200398_a(cache);
		}
		cache.func_208326_a();
	}

	/** addProvider */
	public void func_200390_a(IDataProvider provider) {
		providers.add(provider);
	}

	/** Stand-in: the providers added. */
	public List<IDataProvider> getProviders() {
		return Collections.unmodifiableList(providers);
	}
}
