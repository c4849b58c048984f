// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the title screen.
package net.minecraft.client.gui.screen;

import net.minecraft.util.text.StringTextComponent;

public class MainMenuScreen extends Screen {
	private final boolean showFadeInAnimation;

	public MainMenuScreen() {
		this(false);
	}

	public MainMenuScreen(boolean fadeIn) {
		super(new StringTextComponent("Title Screen"));
		this.showFadeInAnimation = fadeIn;
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return false;
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// Draws background and version only; Minecraft also draws its panorama and logo.
		this.renderBackground();
		this.drawString(this.font, "Minecraft 1.15.2", 2, this.height - 10, 16777215);
		super.render(mouseX, mouseY, partialTicks);
	}
}
