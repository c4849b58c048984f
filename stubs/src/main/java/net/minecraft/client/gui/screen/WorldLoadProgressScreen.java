// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the screen shown while a world is being prepared.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class WorldLoadProgressScreen extends Screen {
	private int percent;

	public WorldLoadProgressScreen() {
		super(new StringTextComponent("Loading world"));
	}

	/** Stand-in only: sets the shown progress. */
	public void setPercent(int value) {
		this.percent = Math.max(0, Math.min(100, value));
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return false;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		// No chunk map is drawn, unlike Minecraft.
		this.drawCenteredString(this.font, this.percent + "%", this.width / 2, this.height / 2 - 9 / 2 - 30, 16777215);
	}
}
