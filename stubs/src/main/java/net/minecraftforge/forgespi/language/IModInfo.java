// Stand-in for the host (Minecraft 1.15.2 / Forge 31): what a mod declares about itself in its mods.toml.
package net.minecraftforge.forgespi.language;

public interface IModInfo {
	String getModId();

	String getDisplayName();

	String getVersion();
}
