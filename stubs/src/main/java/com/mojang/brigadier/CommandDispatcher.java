// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Brigadier's command tree, parser and runner.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR = ' ';

	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<S>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(StringReader input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getException() != null) {
			throw parse.getException();
		}
		// Only the last node's command runs, once, with one context; the library's dispatcher also
		// applies redirect modifiers and forks, and so may run the command for several sources.
		Command<S> command = parse.getLastNode().getCommand();
		if (command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command", parse.getInput(), parse.getInput().length());
		}
		CommandContext<S> context = new CommandContext<S>(parse.getSource(), parse.getInput(),
				new LinkedHashMap<String, Object>(parse.getArguments()), command);
		return command.run(context);
	}

	public ParseResults<S> parse(String input, S source) {
		return parse(new StringReader(input), source);
	}

	public ParseResults<S> parse(StringReader input, S source) {
		return parseFrom(root, new StringReader(input), source, new LinkedHashMap<String, Object>());
	}

	/**
	 * Parses the rest of the line below a node that has just been read. A literal child that matches
	 * the next word is tried before any argument child; children the source may not use are skipped.
	 * The first complete reading wins; otherwise the reading that got furthest is reported.
	 */
	private ParseResults<S> parseFrom(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		String input = reader.getString();
		if (!reader.canRead()) {
			return new ParseResults<S>(source, input, node, arguments, null);
		}
		if (node != root) {
			reader.skip();
		}
		CommandNode<S> from = node.getRedirect() != null ? node.getRedirect() : node;
		int start = reader.getCursor();

		List<CommandNode<S>> candidates = new ArrayList<CommandNode<S>>();
		for (CommandNode<S> child : from.getChildren()) {
			// A matching literal that the source may not use is dropped here, so the argument
			// children are tried instead. In the library, once a literal matches the word, the
			// dispatcher tries only that literal.
			if (child instanceof LiteralCommandNode && ((LiteralCommandNode<S>) child).matches(reader) && child.canUse(source)) {
				candidates.add(child);
			}
		}
		if (candidates.isEmpty()) {
			for (CommandNode<S> child : from.getChildren()) {
				if (child instanceof ArgumentCommandNode && child.canUse(source)) {
					candidates.add(child);
				}
			}
		}

		ParseResults<S> best = null;
		for (CommandNode<S> child : candidates) {
			reader.setCursor(start);
			Map<String, Object> childArguments = new LinkedHashMap<String, Object>(arguments);
			ParseResults<S> result;
			try {
				child.parse(reader, childArguments);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR) {
					throw reader.error("Expected whitespace to end one argument, but found trailing data");
				}
				result = parseFrom(child, reader, source, childArguments);
			} catch (CommandSyntaxException e) {
				result = new ParseResults<S>(source, input, node, arguments, e);
			}
			if (result.isComplete()) {
				return result;
			}
			if (best == null || isBetter(result, best)) {
				best = result;
			}
		}
		if (best == null) {
			String message = node == root ? "Unknown command" : "Incorrect argument for command";
			best = new ParseResults<S>(source, input, node, arguments, new CommandSyntaxException(message, input, start));
		}
		return best;
	}

	private static boolean isBetter(ParseResults<?> a, ParseResults<?> b) {
		if (a.getException() == null) {
			return b.getException() != null;
		}
		if (b.getException() == null) {
			return false;
		}
		return a.getException().getCursor() > b.getException().getCursor();
	}
}
