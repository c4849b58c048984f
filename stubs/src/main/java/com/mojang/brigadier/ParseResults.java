// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the outcome of parsing one command line.
package com.mojang.brigadier;

import java.util.Collections;
import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
	private final S source;
	private final String input;
	private final CommandNode<S> lastNode;
	private final Map<String, Object> arguments;
	/**
	 * One exception only; Brigadier's ParseResults maps each failed node to its own exception.
	 */
	private final CommandSyntaxException exception;

	public ParseResults(S source, String input, CommandNode<S> lastNode, Map<String, Object> arguments, CommandSyntaxException exception) {
		this.source = source;
		this.input = input;
		this.lastNode = lastNode;
		this.arguments = arguments;
		this.exception = exception;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	/** The deepest node the line reached. */
	public CommandNode<S> getLastNode() {
		return lastNode;
	}

	public Map<String, Object> getArguments() {
		return Collections.unmodifiableMap(arguments);
	}

	/** Why the line could not be read to its end, or null. */
	public CommandSyntaxException getException() {
		return exception;
	}

	/** True if the whole line was read and it ends on a node that executes. */
	public boolean isComplete() {
		return exception == null && lastNode.getCommand() != null;
	}
}
