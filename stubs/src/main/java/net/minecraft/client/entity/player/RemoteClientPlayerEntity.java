// Stand-in for the host (Minecraft 1.15.2 / Forge 31): another player as the client sees it.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;

/**
 * No smoothing between position updates here, unlike Minecraft.
 */
public class RemoteClientPlayerEntity extends AbstractClientPlayerEntity {
	public RemoteClientPlayerEntity(ClientWorld world, String name, UUID id) {
		super(world, name, id);
	}
}
