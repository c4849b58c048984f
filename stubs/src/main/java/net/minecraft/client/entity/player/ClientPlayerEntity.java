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
	/** Ticks left to press jump again to toggle flying (a double tap). */
	private int flyToggleTimer;

	public ClientPlayerEntity(Minecraft mcIn, ClientWorld world, String name, UUID id) {
		super(world, name, id);
		this.field_71159_c = mcIn;
		this.field_71158_b = new MovementInputFromOptions(mcIn.field_71474_y);
	}

	/**
	 * livingTick: the movement input (keys, or what replaced it) moves the player and makes it jump; the sprint key
	 * with forward input sprints, and a player that may fly toggles flying by a double tap of jump, then rises on
	 * jump and sinks on sneak while flying.
	 */
	@Override
	public void func_70636_d() {
		boolean jumped = field_71158_b.field_78901_c;
		field_71158_b.func_225607_a_(false);
		if (flyToggleTimer > 0)
			--flyToggleTimer;
		if (field_71158_b.field_78901_c && !jumped && field_71075_bZ.field_75101_c) {
			if (flyToggleTimer == 0)
				flyToggleTimer = 7;
			else {
				field_71075_bZ.field_75100_b = !field_71075_bZ.field_75100_b;
				func_71016_p();
				flyToggleTimer = 0;
			}
		}
		if (field_71158_b.field_192832_b > 0.0F && field_71159_c.field_71474_y.field_151444_V.func_151470_d())
			func_70031_b(true);
		else if (field_71158_b.field_192832_b <= 0.0F || field_70123_F)
			func_70031_b(false);
		field_70702_br = field_71158_b.field_78902_a;
		field_191988_bg = field_71158_b.field_192832_b;
		if (field_71075_bZ.field_75100_b) {
			int vertical = (field_71158_b.field_78901_c ? 1 : 0) - (field_71158_b.field_228350_h_ ? 1 : 0);
			func_213317_d(func_213322_ci().func_72441_c(0.0D, vertical * 0.15D, 0.0D));
		}
		func_70637_d(field_71158_b.field_78901_c);
		super.func_70636_d();
	}

	/** sendPlayerAbilities: whether the player flies goes to the server. */
	@Override
	public void func_71016_p() {
		// Sets the flag on the server player directly; Minecraft sends an abilities packet over
		// the connection.
		field_71159_c.func_147114_u().sendPlayerAbilities();
	}
}
