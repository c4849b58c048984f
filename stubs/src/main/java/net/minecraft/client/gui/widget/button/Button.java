// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a clickable button that calls its press action.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;

public class Button extends Widget {
	protected final Button.IPressable onPress;

	public Button(int xIn, int yIn, int widthIn, int heightIn, String text, Button.IPressable onPress) {
		super(xIn, yIn, widthIn, heightIn, text);
		this.onPress = onPress;
	}

	/** Runs the press action. */
	public void onPress() {
		this.onPress.onPress(this);
	}

	/** A left click inside an active, visible button presses it. */
	@Override
	public void onClick(double mouseX, double mouseY) {
		this.onPress();
	}

	/** Enter, space and keypad enter press a focused button. */
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (this.active && this.visible) {
			if (keyCode != 257 && keyCode != 32 && keyCode != 335) {
				return false;
			}
			this.onPress();
			return true;
		}
		return false;
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
