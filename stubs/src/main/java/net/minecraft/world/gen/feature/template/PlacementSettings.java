// Stand-in for the host (Minecraft 1.15.2 / Forge 31): how a template is pasted (the stand-in pastes blocks only, so the flag changes nothing).
package net.minecraft.world.gen.feature.template;

public class PlacementSettings {
	private boolean ignoreEntities;

	/** setIgnoreEntities */
	public PlacementSettings func_186222_a(boolean ignore) {
		this.ignoreEntities = ignore;
		return this;
	}
}
