// Stand-in for the host (Minecraft 1.15.2 / Forge 31): texture binding; remembers the last bound location only.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;

	public TextureManager() {
	}

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
		// Only recorded; the real manager loads and binds it.
		this.bound = resource;
	}

	/** Stand-in only: the last location bound. */
	public ResourceLocation getBound() {
		return this.bound;
	}
}
