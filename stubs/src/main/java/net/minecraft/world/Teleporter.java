// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a world's portal teleporter (the flat stand-in worlds have no portals).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
	/** world */
	protected final ServerWorld field_85192_a;

	public Teleporter(ServerWorld world) {
		this.field_85192_a = world;
	}

	/** placeInPortal: false, as no portal is ever found. */
	public boolean func_222268_a(Entity entity, float yaw) {
		// The host moves the entity into an existing portal; this never does.
		return false;
	}
}
