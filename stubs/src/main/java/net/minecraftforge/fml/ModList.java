// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the list of loaded mods and their files (found from META-INF/mods.toml on the classpath).
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ClasspathLocator;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModList {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static final Pattern ENTRY = Pattern.compile("^\\s*(modId|version|displayName)\\s*=\\s*\"([^\"]*)\"");
	private static ModList instance;

	private final Map<String, ModFileInfo> filesByModId = new LinkedHashMap<String, ModFileInfo>();

	private ModList() {
	}

	/**
	 * Unlike Forge, where the mod loader creates and fills this list, the stub builds it lazily on
	 * the first call by scanning the classpath for mods.toml files.
	 */
	public static synchronized ModList get() {
		if (instance == null) {
			instance = new ModList();
			instance.discover(defaultLoader());
		}
		return instance;
	}

	private static ClassLoader defaultLoader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ModList.class.getClassLoader();
	}

	/** Reads every META-INF/mods.toml on the classpath; each declares mods whose file is that resource root. */
	private void discover(ClassLoader loader) {
		try {
			Enumeration<URL> tomls = loader.getResources(MODS_TOML);
			while (tomls.hasMoreElements()) {
				URL url = tomls.nextElement();
				Path tomlPath = ClasspathLocator.toPath(url);
				Path root = tomlPath == null || tomlPath.getParent() == null ? null : tomlPath.getParent().getParent();
				ModFileInfo info = new ModFileInfo(new ModFile(root, new ClasspathLocator(loader)));
				for (ModInfo mod : parse(url)) {
					info.addMod(mod);
					if (!filesByModId.containsKey(mod.getModId())) {
						filesByModId.put(mod.getModId(), info);
					}
				}
			}
		} catch (IOException e) {
			// nothing found on the classpath
		}
	}

	/**
	 * Unlike Forge's full TOML parsing, this reads only lines with a quoted modId, version or
	 * displayName, and each modId starts a new mod, so a version line above the first modId is
	 * dropped.
	 */
	private static List<ModInfo> parse(URL url) throws IOException {
		List<ModInfo> mods = new ArrayList<ModInfo>();
		String id = null;
		String version = null;
		String name = null;
		InputStream in = url.openStream();
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String line;
			while ((line = r.readLine()) != null) {
				Matcher m = ENTRY.matcher(line);
				if (!m.find()) {
					continue;
				}
				if (m.group(1).equals("modId")) {
					if (id != null) {
						mods.add(new ModInfo(id, name, version));
					}
					id = m.group(2);
					version = null;
					name = null;
				} else if (m.group(1).equals("version")) {
					version = m.group(2);
				} else {
					name = m.group(2);
				}
			}
		} finally {
			in.close();
		}
		if (id != null) {
			mods.add(new ModInfo(id, name, version));
		}
		return mods;
	}

	/** Stand-in loader only: makes sure a constructed mod is listed, its file being its resource root. */
	public synchronized void addMod(String modId, Class<?> modClass) {
		if (filesByModId.containsKey(modId)) {
			return;
		}
		ClassLoader loader = modClass.getClassLoader() != null ? modClass.getClassLoader() : defaultLoader();
		Path root = null;
		URL toml = loader.getResource(MODS_TOML);
		if (toml != null) {
			Path p = ClasspathLocator.toPath(toml);
			root = p == null || p.getParent() == null ? null : p.getParent().getParent();
		}
		if (root == null) {
			CodeSource cs = modClass.getProtectionDomain() == null ? null : modClass.getProtectionDomain().getCodeSource();
			if (cs != null && cs.getLocation() != null) {
				root = ClasspathLocator.toPath(cs.getLocation());
			}
		}
		ModFileInfo info = new ModFileInfo(new ModFile(root, new ClasspathLocator(loader)));
		info.addMod(new ModInfo(modId, modId, null));
		filesByModId.put(modId, info);
	}

	public synchronized ModFileInfo getModFileById(String modId) {
		return filesByModId.get(modId);
	}

	public synchronized boolean isLoaded(String modId) {
		return filesByModId.containsKey(modId);
	}

	public synchronized List<IModInfo> getMods() {
		List<IModInfo> all = new ArrayList<IModInfo>();
		for (Map.Entry<String, ModFileInfo> e : filesByModId.entrySet()) {
			for (IModInfo info : e.getValue().getMods()) {
				if (info.getModId().equals(e.getKey())) {
					all.add(info);
				}
			}
		}
		return all;
	}

	public synchronized int size() {
		return filesByModId.size();
	}
}
