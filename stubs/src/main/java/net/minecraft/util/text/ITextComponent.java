// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a piece of chat text with a style and appended siblings.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
	/** The style of this component (never null). */
	Style func_150256_b();

	ITextComponent func_150255_a(Style style);

	/** Appends a component after this one's own text; it inherits this style. */
	ITextComponent func_150257_a(ITextComponent sibling);

	ITextComponent func_150258_a(String text);

	/** Applies one colour or format to this component's style. */
	ITextComponent func_211708_a(TextFormatting format);

	List<ITextComponent> func_150253_a();

	/** This component's own text, without siblings. */
	String func_150261_e();

	/** The plain text of this component and its siblings. */
	String getString();

	/** The text of this component and its siblings with § codes for their styles. */
	String func_150254_d();
}
