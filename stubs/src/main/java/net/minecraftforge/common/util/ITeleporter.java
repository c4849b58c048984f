// Stand-in for the host (Minecraft 1.15.2 / Forge 31): places an entity in the target world of a dimension change.
package net.minecraftforge.common.util;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface ITeleporter {
	/** By default runs the given repositioning (with a portal search) and returns its entity. */
	default Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
		return repositionEntity.apply(Boolean.TRUE);
	}
}
