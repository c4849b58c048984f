// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a particle to spawn (its type and parameters).
package net.minecraft.particles;

public interface IParticleData {
	/** getType */
	ParticleType<?> func_197554_b();

	/** getParameters: the text form of the particle */
	String func_197555_a();
}
