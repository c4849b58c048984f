// Stand-in for the host (Minecraft 1.15.2 / Forge 31): GUI drawing helpers; shapes draw nothing, text goes to the font.
package net.minecraft.client.gui;

public abstract class AbstractGui {
	/** blitOffset */
	private int blitOffset;

	/** hLine */
	protected void hLine(int startX, int endX, int y, int color) {
	}

	/** vLine */
	protected void vLine(int x, int startY, int endY, int color) {
	}

	/**
	 * Draws nothing in this stub, unlike Minecraft, which fills the rectangle with the colour;
	 * fillGradient and the blit overloads below likewise draw nothing here.
	 */
	public static void fill(int minX, int minY, int maxX, int maxY, int color) {
	}

	protected void fillGradient(int left, int top, int right, int bottom, int startColor, int endColor) {
	}

	public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_175063_a(text, (float) (x - fontRenderer.func_78256_a(text) / 2), (float) y, color);
	}

	public void drawRightAlignedString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_175063_a(text, (float) (x - fontRenderer.func_78256_a(text)), (float) y, color);
	}

	public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.func_175063_a(text, (float) x, (float) y, color);
	}

	public void blit(int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
		blit(x, y, this.blitOffset, (float) uOffset, (float) vOffset, uWidth, vHeight, 256, 256);
	}

	public static void blit(int x, int y, int blitOffset, float uOffset, float vOffset, int width, int height, int textureHeight, int textureWidth) {
	}

	public static void blit(int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
	}

	public static void blit(int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
	}

	public int getBlitOffset() {
		return this.blitOffset;
	}

	public void setBlitOffset(int value) {
		this.blitOffset = value;
	}
}
