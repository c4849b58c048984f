// Stand-in for the host (Minecraft 1.15.2 / Forge 31): locates paths in a mod whose resources sit at the classpath root.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.forgespi.locating.IModLocator;

public class ClasspathLocator implements IModLocator {
	private final ClassLoader loader;

	public ClasspathLocator(ClassLoader loader) {
		this.loader = loader;
	}

	@Override
	public String name() {
		return "classpath";
	}

	/**
	 * The path of a resource of the mod: the classpath resource of that name if there is one, otherwise the name
	 * resolved under the mod's root (a path that does not exist, so opening it fails like a missing file).
	 */
	@Override
	public Path findPath(IModFile modFile, String... path) {
		if (path.length < 1) {
			throw new IllegalArgumentException("Missing path");
		}
		StringBuilder sb = new StringBuilder();
		for (String p : path) {
			if (sb.length() > 0) {
				sb.append('/');
			}
			sb.append(p);
		}
		String joined = sb.toString();
		URL url = loader == null ? null : loader.getResource(joined);
		if (url != null) {
			Path found = toPath(url);
			if (found != null) {
				return found;
			}
		}
		Path root = modFile.getFilePath();
		if (root == null) {
			root = Paths.get("").toAbsolutePath();
		}
		return root.resolve(joined);
	}

	/** A file: or jar: URL as a Path (opening the jar's file system when needed); null for other URLs. */
	public static Path toPath(URL url) {
		try {
			URI uri = url.toURI();
			if ("jar".equals(uri.getScheme())) {
				try {
					FileSystems.getFileSystem(uri);
				} catch (FileSystemNotFoundException e) {
					try {
						FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap());
					} catch (java.nio.file.FileSystemAlreadyExistsException raced) {
						// opened meanwhile
					}
				}
			}
			return Paths.get(uri);
		} catch (URISyntaxException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (RuntimeException e) {
			return null;
		}
	}
}
