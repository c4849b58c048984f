// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a GUI screen with its buttons and input listeners.
package net.minecraft.client.gui.screen;

import java.util.Arrays;
import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener {
	protected final ITextComponent title;
	protected final List<IGuiEventListener> children = Lists.newArrayList();
	protected Minecraft minecraft;
	public int width;
	public int height;
	protected final List<Widget> buttons = Lists.newArrayList();
	public boolean passEvents;
	protected FontRenderer font;
	private IGuiEventListener focused;
	private boolean dragging;

	protected Screen(ITextComponent titleIn) {
		this.title = titleIn;
	}

	public ITextComponent getTitle() {
		return this.title;
	}

	public String getNarrationMessage() {
		return this.title.getString();
	}

	/** Draws every button (each sets its hover from the mouse). */
	public void render(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.buttons.size(); ++i) {
			this.buttons.get(i).render(mouseX, mouseY, partialTicks);
		}
	}

	/** Escape closes the screen unless shouldCloseOnEsc says no; other keys go to the focused listener. */
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// Tab does not move the focus here; in Minecraft it cycles the focus through the
		// listeners.
		if (keyCode == 256 && this.shouldCloseOnEsc()) {
			this.onClose();
			return true;
		}
		IGuiEventListener f = this.getFocused();
		return f != null && f.keyPressed(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
		IGuiEventListener f = this.getFocused();
		return f != null && f.keyReleased(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		IGuiEventListener f = this.getFocused();
		return f != null && f.charTyped(codePoint, modifiers);
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	/** Closes this screen: nothing is shown afterwards. */
	public void onClose() {
		this.minecraft.func_147108_a((Screen) null);
	}

	/** Adds a widget to the drawn buttons and to the listeners that get clicks. */
	protected <T extends Widget> T addButton(T button) {
		this.buttons.add(button);
		this.children.add(button);
		return button;
	}

	public List<? extends IGuiEventListener> children() {
		return this.children;
	}

	/** Gives the click to the first listener that takes it, which then holds the focus. */
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (IGuiEventListener listener : Lists.newArrayList(this.children())) {
			if (listener.mouseClicked(mouseX, mouseY, button)) {
				this.setFocused(listener);
				if (button == 0) {
					this.setDragging(true);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		this.setDragging(false);
		for (IGuiEventListener listener : Lists.newArrayList(this.children())) {
			if (listener.isMouseOver(mouseX, mouseY) && listener.mouseReleased(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return this.getFocused() != null && this.isDragging() && button == 0 && this.getFocused().mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
		for (IGuiEventListener listener : Lists.newArrayList(this.children())) {
			if (listener.isMouseOver(mouseX, mouseY) && listener.mouseScrolled(mouseX, mouseY, delta)) {
				return true;
			}
		}
		return false;
	}

	/** mouseMoved */
	@Override
	public void func_212927_b(double mouseX, double mouseY) {
	}

	public IGuiEventListener getFocused() {
		return this.focused;
	}

	public void setFocused(IGuiEventListener listener) {
		this.focused = listener;
	}

	public boolean isDragging() {
		return this.dragging;
	}

	public void setDragging(boolean value) {
		this.dragging = value;
	}

	/** Draws the lines of a tooltip next to the mouse. */
	public void renderTooltip(List<String> textLines, int x, int y) {
		if (textLines.isEmpty() || this.font == null) {
			return;
		}
		// Only the text is drawn here; Minecraft also draws a framed box and moves it to stay on
		// screen.
		int lineY = y - 12;
		for (String line : textLines) {
			this.font.func_175063_a(line, (float) (x + 12), (float) lineY, -1);
			lineY += 10;
		}
	}

	public void renderTooltip(String text, int x, int y) {
		this.renderTooltip(Arrays.asList(text), x, y);
	}

	/** Sets the game, font and size, drops old buttons and listeners, then runs init(). */
	public void init(Minecraft minecraftIn, int widthIn, int heightIn) {
		this.minecraft = minecraftIn;
		this.font = minecraftIn.field_71466_p;
		this.width = widthIn;
		this.height = heightIn;
		this.buttons.clear();
		this.children.clear();
		this.setFocused((IGuiEventListener) null);
		this.init();
	}

	public void setSize(int widthIn, int heightIn) {
		this.width = widthIn;
		this.height = heightIn;
	}

	protected void init() {
	}

	/** Called every client tick while shown. */
	public void tick() {
	}

	/** Called when another screen (or none) replaces this one. */
	public void removed() {
	}

	public void renderBackground() {
		this.renderBackground(0);
	}

	public void renderBackground(int vOffset) {
		if (this.minecraft != null && this.minecraft.field_71441_e != null) {
			this.fillGradient(0, 0, this.width, this.height, -1072689136, -804253680);
		} else {
			this.renderDirtBackground(vOffset);
		}
	}

	/**
	 * Draws nothing here; Minecraft tiles the dirt texture.
	 */
	public void renderDirtBackground(int vOffset) {
	}

	public boolean isPauseScreen() {
		return true;
	}

	public void resize(Minecraft minecraftIn, int widthIn, int heightIn) {
		this.init(minecraftIn, widthIn, heightIn);
	}

	public Minecraft getMinecraft() {
		return this.minecraft;
	}
}
