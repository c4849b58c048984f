// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a particle type without parameters, its own particle data.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	public BasicParticleType(boolean alwaysShow) {
		super(alwaysShow);
	}

	@Override
	public ParticleType<?> func_197554_b() {
		return this;
	}

	@Override
	public String func_197555_a() {
		ResourceLocation rl = getRegistryName();
		return rl == null ? "unregistered" : rl.func_110624_b() + ":" + rl.func_110623_a();
	}
}
