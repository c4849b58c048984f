// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a registered particle type (drawing is not done).
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final boolean alwaysShow;

	public ParticleType(boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
	}

	/** getAlwaysShow */
	public boolean func_197575_f() {
		return alwaysShow;
	}
}
