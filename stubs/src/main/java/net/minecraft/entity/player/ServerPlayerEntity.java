// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player on the server side (server, connection, command source).
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public ServerPlayNetHandler field_71135_a;
	public final PlayerInteractionManager field_71134_c;
	public boolean field_71136_j;
	/** Stand-in only: the permission level of this player's command source (0 to 4). */
	public int permissionLevel = 0;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name, UUID id) {
		super(world, name, id);
		this.field_71133_b = server;
		this.field_71134_c = new PlayerInteractionManager(world);
		this.field_71135_a = new ServerPlayNetHandler(server, this);
	}

	@Override
	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return field_71133_b;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), new Vec2f(field_70125_A, field_70177_z), func_71121_q(), permissionLevel,
				getNameString(), new StringTextComponent(getNameString()), field_71133_b, this);
	}

	/** onDeath: every player is told of the death in chat, with the killing hit's death message. */
	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// This stub always sends the message. Minecraft sends it only when the showDeathMessages
		// game rule is on, and teams may limit who sees it.
		field_71133_b.func_184103_al().func_177452_b(this, cause.func_151519_b(this));
	}

	/** setPositionAndUpdate: the move is sent to the client too. */
	@Override
	public void func_70634_a(double x, double y, double z) {
		field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
	}

	/** Teleports to a position (and into that world if it is another one). */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		if (world != field_70170_p) {
			ServerWorld old = func_71121_q();
			if (old != null) {
				old.removePlayer(this, true);
				revive();
			}
			func_70029_a(world);
			func_70012_b(x, y, z, yaw, pitch);
			world.func_217460_e(this);
			field_71134_c.func_73080_a(world);
		} else
			func_70012_b(x, y, z, yaw, pitch);
		field_71135_a.func_147364_a(x, y, z, yaw, pitch);
	}
}
