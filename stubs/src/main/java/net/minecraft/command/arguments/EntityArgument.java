// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the command argument that names one player.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private EntityArgument() {
	}

	/** One player. */
	public static EntityArgument func_197096_c() {
		return new EntityArgument();
	}

	/** The player named by the argument; an error if no such player is online. */
	public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197347_c(context.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Only @s and plain names parse; the real argument also takes other selectors and UUIDs.
		if (reader.canRead(2) && reader.peek() == '@') {
			reader.skip();
			char kind = reader.read();
			if (kind == 's') {
				return new EntitySelector("@s");
			}
			reader.setCursor(start);
			throw reader.error("Unknown selector type '@" + kind + "'");
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty()) {
			throw reader.error("Invalid name or UUID");
		}
		return new EntitySelector(name);
	}
}
