// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the Realms colour/format enum whose toString is the § code.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true), ITALIC('o', true), RESET('r');

	private final char code;
	private final boolean format;

	ChatFormatting(char code) {
		this(code, false);
	}

	ChatFormatting(char code, boolean format) {
		this.code = code;
		this.format = format;
	}

	public char getChar() {
		return code;
	}

	public boolean isFormat() {
		return format;
	}

	public boolean isColor() {
		return !format && this != RESET;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
