/*
 * A button that draws a region of a given texture at u,v instead of the default button look, with
 * an optional tint and scale, and carries an integer id that press handlers switch on.
 */
package daltadex.dbsuper.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class DBC_Button extends Button {
	public ResourceLocation resourceLocation;
	public int u;
	public int v;

	/**
	 * Scales both the drawn size and the hover area; 1 draws at normal size.
	 */
	public float scale = 1;
	public int textHeight = 8;
	int id;
	String meta = "";
	float red = 1;
	float green = 1;
	float blue = 1;
	float alpha = 1;

	public DBC_Button(int id, int x, int y, int widthIn, int heightIn, String text, ResourceLocation resourceLocation, int u, int v,
			IPressable pressAction) {
		super(x, y, widthIn, heightIn, text, pressAction);
		this.u = u;
		this.v = v;
		this.id = id;
		this.resourceLocation = resourceLocation;
	}

	public DBC_Button setColor(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
		return this;
	}

	@Override
	public void onPress() {
		super.onPress();
	}

	public int getID() {
		return id;
	}

	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();

		if (this.visible) {
			GL11.glColor4f(red, green, blue, alpha);
			// Hover uses the scaled size, so a 50-wide button at scale 2 responds across 100
			// pixels.
			this.isHovered = (mouseX >= x && mouseY >= y && mouseX < x + width * scale && mouseY < y + height * scale);
			this.getHoverState(this.isHovered);
			mc.field_71446_o.func_110577_a(resourceLocation);
			this.isHovered = (mouseX >= x && mouseY >= y && mouseX < x + width * scale && mouseY < y + height * scale);
			this.getHoverState(this.isHovered);
			int yOffset = 0;
			// Under the scaled matrix the blit position is divided by scale so the button still
			// lands at x,y; for example x 100 at scale 2 blits at 50.
			GL11.glScalef(scale, scale, scale);
			blit((int) (x / scale), (int) (y / scale), u, v + yOffset, this.width, this.height);
			// The label colour is chosen in order: a set foreground colour, else the inactive
			// colour, else the hover colour, else this default.
			int color = 14737632;
			if (getFGColor() != 0)
				color = getFGColor();
			else if (!this.active)
				color = 10526880;
			else if (this.isHovered)
				color = 16777120;

			String buttonText = getMessage();
			int strWidth = mc.field_71466_p.func_78256_a(buttonText);
			int ellipsisWidth = mc.field_71466_p.func_78256_a("...");

			// textHeight is used to centre the label vertically, 8 by default.
			drawCenteredString(mc.field_71466_p, buttonText, x + width / 2, y + (height - textHeight) / 2, color);
			// Undoes the earlier scale so widgets drawn later are not scaled.
			GL11.glScalef(1 / scale, 1 / scale, 1 / scale);
		}
	}

	/**
	 * Returns 0 when inactive, 2 when hovered and 1 otherwise.
	 */
	protected int getHoverState(boolean mouseOver) {
		int k = 1;
		if (!this.active) {
			k = 0;
		} else if (mouseOver) {
			k = 2;
		}

		return k;
	}
}
