// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the vanilla particle types the mod uses.
package net.minecraft.particles;

public class ParticleTypes {
	/** BUBBLE */
	public static final BasicParticleType field_197612_e = make("bubble", false);
	/** CLOUD */
	public static final BasicParticleType field_197613_f = make("cloud", false);
	/** EXPLOSION */
	public static final BasicParticleType field_197627_t = make("explosion", true);

	private static BasicParticleType make(String name, boolean alwaysShow) {
		BasicParticleType t = new BasicParticleType(alwaysShow);
		t.setRegistryName("minecraft", name);
		return t;
	}
}
