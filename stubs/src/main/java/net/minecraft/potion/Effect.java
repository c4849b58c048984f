// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a potion effect kind.
package net.minecraft.potion;

public class Effect {
	private final String name;
	private final boolean beneficial;

	public Effect(String name, boolean beneficial) {
		this.name = name;
		this.beneficial = beneficial;
	}

	public String func_76393_a() {
		return "effect.minecraft." + name;
	}

	public boolean func_188408_i() {
		return beneficial;
	}

	@Override
	public String toString() {
		return name;
	}
}
