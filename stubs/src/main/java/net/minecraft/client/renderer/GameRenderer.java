// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the frame renderer; keeps the camera.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GameRenderer {
	private final Minecraft mc;
	private final ActiveRenderInfo activeRender = new ActiveRenderInfo();

	public GameRenderer(Minecraft mcIn) {
		this.mc = mcIn;
	}

	/** getActiveRenderInfo */
	public ActiveRenderInfo func_215316_n() {
		return this.activeRender;
	}

	/** getMinecraft */
	public Minecraft getMinecraft() {
		return this.mc;
	}
}
