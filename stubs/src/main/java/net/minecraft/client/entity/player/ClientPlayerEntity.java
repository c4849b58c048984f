// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the local player on the client.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.MovementInput;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	/** mc */
	protected final Minecraft field_71159_c;
	/** movementInput */
	public MovementInput field_71158_b = new MovementInput();

	public ClientPlayerEntity(Minecraft mcIn, ClientWorld world, String name, UUID id) {
		super(world, name, id);
		this.field_71159_c = mcIn;
	}
}
