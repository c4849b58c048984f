// Stand-in for the host (Minecraft 1.15.2 / Forge 31): shared base of the text components.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
	protected final List<ITextComponent> siblings = new ArrayList<ITextComponent>();
	private Style style;

	@Override
	public Style func_150256_b() {
		if (style == null) {
			style = new Style();
		}
		return style;
	}

	@Override
	public ITextComponent func_150255_a(Style style) {
		this.style = style;
		for (ITextComponent sibling : siblings) {
			sibling.func_150256_b().func_150221_a(func_150256_b());
		}
		return this;
	}

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling) {
		sibling.func_150256_b().func_150221_a(func_150256_b());
		siblings.add(sibling);
		return this;
	}

	@Override
	public ITextComponent func_150258_a(String text) {
		return func_150257_a(new StringTextComponent(text));
	}

	@Override
	public ITextComponent func_211708_a(TextFormatting format) {
		// RESET clears the style here, while the host ignores it.
		func_150256_b().applyFormatting(format);
		return this;
	}

	@Override
	public List<ITextComponent> func_150253_a() {
		return siblings;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(func_150261_e());
		for (ITextComponent sibling : siblings) {
			sb.append(sibling.getString());
		}
		return sb.toString();
	}

	@Override
	public String func_150254_d() {
		// Each non-empty piece gets its codes and then a reset here, while the host writes codes
		// only when they change.
		StringBuilder sb = new StringBuilder();
		String own = func_150261_e();
		if (!own.isEmpty()) {
			String codes = func_150256_b().func_150218_j();
			sb.append(codes).append(own);
			if (!codes.isEmpty()) {
				sb.append(TextFormatting.RESET);
			}
		}
		for (ITextComponent sibling : siblings) {
			sb.append(sibling.func_150254_d());
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + getString() + "}";
	}
}
