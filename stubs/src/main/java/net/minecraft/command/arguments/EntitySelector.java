// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a parsed entity argument (a player name, or @s).
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntitySelector {
	private final String name;

	public EntitySelector(String name) {
		this.name = name;
	}

	/** The name given, or "@s" for the source itself. */
	public String getName() {
		return name;
	}

	/** The one player selected: "@s" is the source's own player, a name is looked up among the server's players. */
	public ServerPlayerEntity func_197347_c(CommandSource source) throws CommandSyntaxException {
		if (name.equals("@s")) {
			return source.func_197035_h();
		}
		// Unlike the game, "@p" and "@a" are taken as names.
		ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(name);
		if (player == null) {
			throw new CommandSyntaxException("No player was found");
		}
		return player;
	}
}
