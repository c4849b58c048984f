// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the data-generation step, where mods add providers to the generator.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;

public class GatherDataEvent extends ModLifecycleEvent {
	private final DataGenerator generator;

	public GatherDataEvent(String modId, DataGenerator generator) {
		super(modId);
		this.generator = generator;
	}

	public DataGenerator getGenerator() {
		return generator;
	}
}
