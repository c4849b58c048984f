// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a fixed word in Brigadier's command tree.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		super(command, requirement, redirect);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	/** True if the reader's next word is exactly this literal. */
	public boolean matches(StringReader reader) {
		int start = reader.getCursor();
		int end = start + literal.length();
		String s = reader.getString();
		return s.startsWith(literal, start) && (end == s.length() || s.charAt(end) == ' ');
	}

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!matches(reader)) {
			throw reader.error("Expected literal " + literal);
		}
		reader.setCursor(reader.getCursor() + literal.length());
	}
}
