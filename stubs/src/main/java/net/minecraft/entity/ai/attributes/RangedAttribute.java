// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an attribute whose values are clamped to a range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final IAttribute parent;
	private final String name;
	private final double defaultValue, minimum, maximum;
	private String description;
	private boolean shouldWatch;

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum) {
		if (minimum > maximum)
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < minimum || defaultValue > maximum)
			throw new IllegalArgumentException("Default value must be within the range");
		this.parent = parent;
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public RangedAttribute func_111117_a(String description) {
		this.description = description;
		return this;
	}

	public String func_111116_f() {
		return description;
	}

	public RangedAttribute func_111112_a(boolean shouldWatch) {
		this.shouldWatch = shouldWatch;
		return this;
	}

	public String func_111108_a() {
		return name;
	}

	public double func_111109_a(double value) {
		if (Double.isNaN(value))
			return minimum;
		return Math.max(minimum, Math.min(maximum, value));
	}

	public double func_111110_b() {
		return defaultValue;
	}

	public boolean func_111111_c() {
		return shouldWatch;
	}

	public IAttribute func_180372_d() {
		return parent;
	}

	@Override
	public String toString() {
		return name;
	}
}
