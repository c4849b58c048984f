// Stand-in for the host (Minecraft 1.15.2 / Forge 31): colour and formats of a text component, inherited from a parent style.
package net.minecraft.util.text;

public class Style {
	private Style parent;
	private TextFormatting color;
	private Boolean bold;
	private Boolean italic;
	private Boolean underlined;
	private Boolean strikethrough;
	private Boolean obfuscated;

	public TextFormatting func_150215_a() {
		return color != null ? color : parent != null ? parent.func_150215_a() : null;
	}

	public boolean func_150223_b() {
		return flag(bold, parent != null && parent.func_150223_b());
	}

	public boolean func_150242_c() {
		return flag(italic, parent != null && parent.func_150242_c());
	}

	public boolean func_150236_d() {
		return flag(strikethrough, parent != null && parent.func_150236_d());
	}

	public boolean func_150234_e() {
		return flag(underlined, parent != null && parent.func_150234_e());
	}

	public boolean func_150233_f() {
		return flag(obfuscated, parent != null && parent.func_150233_f());
	}

	private static boolean flag(Boolean own, boolean inherited) {
		return own != null ? own.booleanValue() : inherited;
	}

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}

	public Style func_150227_a(Boolean bold) {
		this.bold = bold;
		return this;
	}

	public Style func_150217_b(Boolean italic) {
		this.italic = italic;
		return this;
	}

	public Style func_150225_c(Boolean strikethrough) {
		this.strikethrough = strikethrough;
		return this;
	}

	public Style func_150228_d(Boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public Style func_150237_e(Boolean obfuscated) {
		this.obfuscated = obfuscated;
		return this;
	}

	/** Sets the style that unset values are taken from. */
	public Style func_150221_a(Style parent) {
		this.parent = parent;
		return this;
	}

	/** Applies one colour or format; RESET clears them all. */
	public Style applyFormatting(TextFormatting formatting) {
		switch (formatting) {
		case OBFUSCATED: obfuscated = true; break;
		case BOLD: bold = true; break;
		case STRIKETHROUGH: strikethrough = true; break;
		case UNDERLINE: underlined = true; break;
		case ITALIC: italic = true; break;
		case RESET:
			color = null;
			bold = italic = underlined = strikethrough = obfuscated = null;
			break;
		default: color = formatting;
		}
		return this;
	}

	/** True if nothing is set here or inherited. */
	public boolean func_150229_g() {
		// This checks the resolved values, the parent's included, while the host checks only this
		// style's own fields for null, so an explicit false, or an unset style under a styled
		// parent, gives a different answer.
		return func_150215_a() == null && !func_150223_b() && !func_150242_c() && !func_150236_d() && !func_150234_e() && !func_150233_f();
	}

	/** The § codes for this style: the colour first, then each format. */
	public String func_150218_j() {
		StringBuilder sb = new StringBuilder();
		if (func_150215_a() != null) {
			sb.append(func_150215_a());
		}
		if (func_150223_b()) {
			sb.append(TextFormatting.BOLD);
		}
		if (func_150242_c()) {
			sb.append(TextFormatting.ITALIC);
		}
		if (func_150234_e()) {
			sb.append(TextFormatting.UNDERLINE);
		}
		if (func_150233_f()) {
			sb.append(TextFormatting.OBFUSCATED);
		}
		if (func_150236_d()) {
			sb.append(TextFormatting.STRIKETHROUGH);
		}
		return sb.toString();
	}
}
