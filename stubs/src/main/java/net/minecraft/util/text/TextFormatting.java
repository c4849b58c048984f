// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the chat colours and formats with their § codes.
package net.minecraft.util.text;

public enum TextFormatting {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true), ITALIC('o', true), RESET('r');

	private final char code;
	private final boolean fancy;

	TextFormatting(char code) {
		this(code, false);
	}

	TextFormatting(char code, boolean fancy) {
		this.code = code;
		this.fancy = fancy;
	}

	public char getFormattingCode() {
		return code;
	}

	public boolean isFancyStyling() {
		return fancy;
	}

	public boolean isColor() {
		return !fancy && this != RESET;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
