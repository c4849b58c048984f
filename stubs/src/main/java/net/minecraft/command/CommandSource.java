// Stand-in for the host (Minecraft 1.15.2 / Forge 31): who runs a command, where, and with which permission level.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ICommandSource source;
	private final Vec3d pos;
	private final Vec2f rotation;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	private final ITextComponent displayName;
	private final MinecraftServer server;
	private final Entity entity;

	public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this.source = source;
		this.pos = pos;
		this.rotation = rotation;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
	}

	/** The entity running the command, or null (e.g. the console). */
	public Entity func_197022_f() {
		return entity;
	}

	/** The player running the command; an error if the source is no player. */
	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
		if (!(entity instanceof ServerPlayerEntity)) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return (ServerPlayerEntity) entity;
	}

	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer func_197028_i() {
		return server;
	}

	public ServerWorld func_197023_e() {
		return world;
	}

	public Vec3d func_197036_d() {
		return pos;
	}

	public Vec2f func_201004_i() {
		return rotation;
	}

	public String func_197037_c() {
		return name;
	}

	public ITextComponent func_197019_b() {
		return displayName;
	}

	/** Sends a message to the source if it takes feedback. */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		// allowLogging is ignored; the real source also relays logged feedback to operators and
		// the server log.
		if (source.func_195039_a()) {
			source.func_145747_a(message);
		}
	}

	/** Sends a message in red to the source if it takes errors. */
	public void func_197021_a(ITextComponent message) {
		if (source.func_195040_b()) {
			source.func_145747_a(new StringTextComponent("").func_150257_a(message).func_211708_a(TextFormatting.RED));
		}
	}
}
