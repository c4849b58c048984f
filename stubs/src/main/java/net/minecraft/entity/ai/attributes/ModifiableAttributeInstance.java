// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an attribute value (base value, clamped to the attribute's range).
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public IAttribute func_111123_a() {
		return attribute;
	}

	public double func_111125_b() {
		return baseValue;
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	public double func_111126_e() {
		// Unlike the real instance, modifiers are never applied.
		return attribute.func_111109_a(baseValue);
	}

	@Override
	public String toString() {
		return attribute.func_111108_a() + "=" + func_111126_e();
	}
}
