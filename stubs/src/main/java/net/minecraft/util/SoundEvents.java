// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187750_dc = make("sound_187750");
	public static final SoundEvent field_187909_gi = make("sound_187909");

	private static SoundEvent make(String path) {
		ResourceLocation id = new ResourceLocation("minecraft", path);
		SoundEvent e = new SoundEvent(id);
		e.setRegistryName(id);
		return e;
	}
}
