// Stand-in for the host (Minecraft 1.15.2 / Forge 31): settings of the overworld generator.
package net.minecraft.world.gen;

public class OverworldGenSettings extends GenerationSettings {
	public OverworldGenSettings() {
	}
}
