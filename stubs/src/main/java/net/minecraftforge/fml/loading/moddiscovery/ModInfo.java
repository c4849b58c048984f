// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one mod's declared id, name and version.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModInfo implements IModInfo {
	private final String modId;
	private final String displayName;
	private final String version;

	public ModInfo(String modId, String displayName, String version) {
		this.modId = modId;
		this.displayName = displayName == null ? modId : displayName;
		this.version = version == null ? "0.0NONE" : version;
	}

	@Override
	public String getModId() {
		return modId;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		return "ModInfo[" + modId + " " + version + "]";
	}
}
