// Stand-in for the host (Minecraft 1.15.2 / Forge 31): hooks the game calls into Forge's events.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class ForgeHooks {
	/** False when a listener cancels the entity's travel to the dimension. */
	public static boolean onTravelToDimension(Entity entity, DimensionType dimension) {
		EntityTravelToDimensionEvent event = new EntityTravelToDimensionEvent(entity, dimension);
		MinecraftForge.EVENT_BUS.post(event);
		return !event.isCanceled();
	}
}
