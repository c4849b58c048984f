// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a kind of attribute (name, default, range).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111109_a(double value);

	double func_111110_b();

	boolean func_111111_c();

	IAttribute func_180372_d();
}
