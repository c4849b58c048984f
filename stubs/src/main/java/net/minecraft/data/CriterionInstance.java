// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an unlock condition of a recipe (stands in for the advancement criterion "has item").
package net.minecraft.data;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class CriterionInstance {
	private final String trigger;
	private final List<ResourceLocation> items;

	public CriterionInstance(String trigger, List<ResourceLocation> items) {
		this.trigger = trigger;
		this.items = Collections.unmodifiableList(items);
	}

	/** The trigger id, e.g. "minecraft:inventory_changed". */
	public String getTrigger() {
		return trigger;
	}

	/** The items the condition names. */
	public List<ResourceLocation> getItems() {
		return items;
	}
}
