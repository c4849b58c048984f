// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a mod file together with the mods it declares.
package net.minecraftforge.fml.loading.moddiscovery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModFileInfo {
	private final ModFile file;
	private final List<IModInfo> mods = new ArrayList<IModInfo>();

	public ModFileInfo(ModFile file) {
		this.file = file;
	}

	public ModFile getFile() {
		return file;
	}

	public List<IModInfo> getMods() {
		return Collections.unmodifiableList(mods);
	}

	/** Stand-in loader only. */
	public void addMod(IModInfo info) {
		mods.add(info);
	}
}
