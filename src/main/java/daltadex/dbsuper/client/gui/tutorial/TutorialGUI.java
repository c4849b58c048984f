/*
 * Shows one GuiPage at a time inside a centered panel. The page builds its buttons in onInit, the
 * screen copies them into its own list, and render draws the panel, the buttons and then the
 * page's text lines. Switching pages repeats that rebuild.
 */
package daltadex.dbsuper.client.gui.tutorial;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.client.gui.DBC_Button;

public class TutorialGUI extends Screen{

	GuiPage currentPage = null;
	private int guiWidth = 255,guiHeight = 148;

	/**
	 * The page must not be null, since init calls onInit on it without a check.
	 */
	public TutorialGUI(GuiPage page) {
		super(new StringTextComponent("tutorial"));
		this.currentPage = page;
	}

	@Override
	protected void init() {
		this.buttons.clear();
		this.currentPage.onInit(this);
		// The copy is made after onInit has rebuilt the page's buttons, so the screen's list
		// matches the page.
		this.buttons.addAll(currentPage.buttons);
		super.init();
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		int i = (this.width - this.guiWidth) / 2;
		int j = (this.height - this.guiHeight) / 2;
		GL11.glColor4f(1, 1, 1, 1);
		this.renderBackground();
		this.minecraft.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/hairgui.png"));
		this.blit(i, j, 0, 0, guiWidth, guiHeight);
		// Text is drawn after super.render so it sits over the buttons. A new list each frame
		// keeps lines from piling up across frames, and each line is placed at i + 10, 10 pixels
		// below the previous one.
		super.render(mouseX, mouseY,  partialTicks);
		List<String> lines = currentPage.display(minecraft, new ArrayList<String>());
		for(int x = 0; x < lines.size();x++)
			this.drawString(this.font, lines.get(x), i+10, j+20+(10*x), Color.WHITE.getRGB());
	}

	public void setCurrentPage(final GuiPage currentPage) {
		this.currentPage = currentPage;
		// Same rebuild as init, done at once so the new page's buttons take effect without
		// reopening the screen.
		this.buttons.clear();
		this.currentPage.onInit(this);
		this.buttons.addAll(this.currentPage.buttons);
	}
	
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
		// Each hovered button of the current page gets onPress and is then also passed to the
		// page's own onPress.
		if(this.currentPage != null){
			for(DBC_Button b:this.currentPage.buttons){
				if(b.isHovered()){
					b.onPress();
					this.currentPage.onPress(b);
				}
			}
		}
		return super.mouseClicked(mouseX, mouseY, mouseButton);
	}

}
