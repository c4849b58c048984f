// Stand-in for the host (Minecraft 1.15.2 / Forge 31): helpers that post Forge events for game code.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class ForgeEventFactory {
	/** Posts a ProjectileImpactEvent; true if a listener cancelled the impact. */
	public static boolean onProjectileImpact(Entity entity, RayTraceResult ray) {
		return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(entity, ray));
	}

	/** Whether the entity may change blocks (mob griefing is on). */
	public static boolean getMobGriefingEvent(World world, Entity entity) {
		// Always true in this stub; Forge follows the mobGriefing game rule.
		return true;
	}
}
