// Stand-in for the host (Minecraft 1.15.2 / Forge 31): fired before an entity changes dimension; cancelling stops the move.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityTravelToDimensionEvent extends EntityEvent {
	private final DimensionType dimension;

	public EntityTravelToDimensionEvent(Entity entity, DimensionType dimension) {
		super(entity);
		this.dimension = dimension;
	}

	public DimensionType getDimension() {
		return dimension;
	}
}
