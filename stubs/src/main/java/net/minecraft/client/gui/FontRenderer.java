// Stand-in for the host (Minecraft 1.15.2 / Forge 31): text drawing; records every string drawn (6 px a character).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** FONT_HEIGHT */
	public int field_78288_b = 9;
	/** Every string drawn since the frame began (cleared by Minecraft.renderFrame). */
	public final List<String> drawn = new ArrayList<String>();

	public FontRenderer() {
	}

	/** drawStringWithShadow */
	public int func_175063_a(String text, float x, float y, int color) {
		return this.record(text, x);
	}

	/** drawString */
	public int func_211126_b(String text, float x, float y, int color) {
		return this.record(text, x);
	}

	private int record(String text, float x) {
		if (text == null) {
			return 0;
		}
		this.drawn.add(text);
		return (int) x + this.func_78256_a(text) + 1;
	}

	/** getStringWidth: 6 px per printed character; colour codes (section sign and one character) take no room */
	public int func_78256_a(String text) {
		if (text == null) {
			return 0;
		}
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				i++;
			} else {
				count++;
			}
		}
		return count * 6;
	}

	/** getCharWidth */
	public int func_78263_a(char character) {
		return character == '\u00a7' ? 0 : 6;
	}

	/** trimStringToWidth */
	public String func_78269_a(String text, int width) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			String next = out.toString() + text.charAt(i);
			if (this.func_78256_a(next) > width) {
				break;
			}
			out.append(text.charAt(i));
		}
		return out.toString();
	}

	/** listFormattedStringToWidth: splits on spaces so no line is wider than the width */
	public List<String> func_78271_c(String text, int wrapWidth) {
		List<String> lines = new ArrayList<String>();
		for (String para : text.split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : para.split(" ")) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				// A single word wider than the width stays whole here; Minecraft breaks it and
				// carries colour codes to the next line.
				if (line.length() > 0 && this.func_78256_a(candidate) > wrapWidth) {
					lines.add(line.toString());
					line = new StringBuilder(word);
				} else {
					line = new StringBuilder(candidate);
				}
			}
			lines.add(line.toString());
		}
		return lines;
	}

	/** Stand-in only: whether some string drawn this frame contains the text. */
	public boolean wasDrawn(String part) {
		for (String s : this.drawn) {
			if (s.contains(part)) {
				return true;
			}
		}
		return false;
	}
}
