// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the server's command dispatcher and command runner.
package net.minecraft.command;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();

	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<CommandSource>();

	public Commands() {
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/**
	 * Runs one command line (a leading '/' is dropped). A syntax error is sent back to the source in
	 * red with the place it was found; any other failure is logged and reported the same way.
	 * Returns the command's result, or 0 if it failed.
	 */
	public int func_197059_a(CommandSource source, String command) {
		if (command.startsWith("/")) {
			command = command.substring(1);
		}
		try {
			// No Forge CommandEvent is posted, so listeners cannot cancel or change the command as
			// in Forge.
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getRawMessage().getString()));
			if (e.getContext() != null) {
				source.func_197021_a(new StringTextComponent(e.getContext()));
			}
			return 0;
		} catch (RuntimeException e) {
			LOGGER.error("Command exception: {}", command, e);
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}
}
