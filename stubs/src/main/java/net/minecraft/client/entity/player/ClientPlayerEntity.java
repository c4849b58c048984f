// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the local player on the client.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	/** mc */
	protected final Minecraft field_71159_c;
	/** movementInput */
	public MovementInput field_71158_b;

	public ClientPlayerEntity(Minecraft mcIn, ClientWorld world, String name, UUID id) {
		super(world, name, id);
		this.field_71159_c = mcIn;
		this.field_71158_b = new MovementInputFromOptions(mcIn.field_71474_y);
	}

	/** livingTick: the movement input (keys, or what replaced it) moves the player and makes it jump. */
	@Override
	public void func_70636_d() {
		field_71158_b.func_225607_a_(false);
		field_70702_br = field_71158_b.field_78902_a;
		field_70701_bs = field_71158_b.field_192832_b;
		func_70637_d(field_71158_b.field_78901_c);
		super.func_70636_d();
	}
}
