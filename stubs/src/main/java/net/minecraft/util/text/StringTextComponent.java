// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a text component holding literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	private final String text;

	public StringTextComponent(String text) {
		// Null becomes empty text here; the host keeps null as given.
		this.text = text == null ? "" : text;
	}

	public String func_150265_g() {
		return text;
	}

	@Override
	public String func_150261_e() {
		return text;
	}
}
