// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a rectangular GUI element; render sets hover from the mouse.
package net.minecraft.client.gui.widget;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	public int width;
	public int height;
	public int x;
	public int y;
	private String message;
	protected boolean isHovered;
	public boolean active = true;
	public boolean visible = true;
	protected float alpha = 1.0F;
	private boolean focused;
	/** Forge: explicit text colour, 0 when unset. */
	protected int packedFGColor = 0;

	public Widget(int xIn, int yIn, String msg) {
		this(xIn, yIn, 200, 20, msg);
	}

	public Widget(int xIn, int yIn, int widthIn, int heightIn, String msg) {
		this.x = xIn;
		this.y = yIn;
		this.width = widthIn;
		this.height = heightIn;
		this.message = msg;
	}

	/** 0 disabled, 1 normal, 2 hovered */
	protected int getYImage(boolean hovered) {
		int i = 1;
		if (!this.active) {
			i = 0;
		} else if (hovered) {
			i = 2;
		}
		return i;
	}

	/** When visible: hover is set from the mouse position, then the widget draws itself. */
	public void render(int mouseX, int mouseY, float partialTicks) {
		if (this.visible) {
			this.isHovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
			this.renderButton(mouseX, mouseY, partialTicks);
		}
	}

	/** Draws the background (nothing in the stand-in) and the centred message. */
	public void renderButton(int mouseX, int mouseY, float partialTicks) {
		Minecraft minecraft = Minecraft.func_71410_x();
		if (minecraft == null) {
			return;
		}
		FontRenderer fontrenderer = minecraft.field_71466_p;
		// Unlike Minecraft, which first blits the button texture for the hover state, only the
		// message is drawn here, and its colour leaves out the alpha that Minecraft puts into the
		// top byte.
		this.renderBg(minecraft, mouseX, mouseY);
		this.drawCenteredString(fontrenderer, this.getMessage(), this.x + this.width / 2, this.y + (this.height - 8) / 2, this.getFGColor());
	}

	protected void renderBg(Minecraft minecraft, int mouseX, int mouseY) {
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public void onRelease(double mouseX, double mouseY) {
	}

	protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (this.active && this.visible) {
			if (this.isValidClickButton(button)) {
				boolean flag = this.clicked(mouseX, mouseY);
				if (flag) {
					// No click sound here, unlike Minecraft, which plays the button press sound
					// before onClick.
					this.onClick(mouseX, mouseY);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		if (this.isValidClickButton(button)) {
			this.onRelease(mouseX, mouseY);
			return true;
		}
		return false;
	}

	protected boolean isValidClickButton(int button) {
		return button == 0;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (this.isValidClickButton(button)) {
			this.onDrag(mouseX, mouseY, dragX, dragY);
			return true;
		}
		return false;
	}

	protected boolean clicked(double mouseX, double mouseY) {
		return this.active && this.visible && mouseX >= (double) this.x && mouseY >= (double) this.y && mouseX < (double) (this.x + this.width) && mouseY < (double) (this.y + this.height);
	}

	public boolean isHovered() {
		return this.isHovered || this.focused;
	}

	@Override
	public boolean changeFocus(boolean focus) {
		if (this.active && this.visible) {
			this.focused = !this.focused;
			return this.focused;
		}
		return false;
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return this.active && this.visible && mouseX >= (double) this.x && mouseY >= (double) this.y && mouseX < (double) (this.x + this.width) && mouseY < (double) (this.y + this.height);
	}

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int value) {
		this.width = value;
	}

	public int getHeight() {
		return this.height;
	}

	public void setHeight(int value) {
		this.height = value;
	}

	public void setAlpha(float value) {
		this.alpha = value;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	public String getMessage() {
		return this.message;
	}

	public boolean isFocused() {
		return this.focused;
	}

	protected void setFocused(boolean focusedIn) {
		this.focused = focusedIn;
	}

	/** Forge: the explicit text colour when set, else white when active and grey when not. */
	public int getFGColor() {
		if (this.packedFGColor != 0) {
			return this.packedFGColor;
		}
		return this.active ? 16777215 : 10526880;
	}

	public void setFGColor(int color) {
		this.packedFGColor = color;
	}

	public void clearFGColor() {
		this.packedFGColor = 0;
	}
}
