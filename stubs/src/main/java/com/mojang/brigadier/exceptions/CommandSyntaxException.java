// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Brigadier's error for a bad command line.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private static final int CONTEXT_AMOUNT = 10;

	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(Message message, String input, int cursor) {
		// Stack traces are never recorded here; Brigadier records them unless its stack-trace
		// switch is turned off.
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public CommandSyntaxException(String message) {
		this(new LiteralMessage(message));
	}

	public CommandSyntaxException(String message, String input, int cursor) {
		this(new LiteralMessage(message), input, cursor);
	}

	/** The message followed, when the input is known, by where in it the error is. */
	@Override
	public String getMessage() {
		String context = getContext();
		if (context == null) {
			return message.getString();
		}
		return message.getString() + " at position " + cursor + ": " + context;
	}

	public Message getRawMessage() {
		return message;
	}

	/** Up to ten characters of input before the cursor, then the marker "<--[HERE]". */
	public String getContext() {
		if (input == null || cursor < 0) {
			return null;
		}
		int at = Math.min(input.length(), cursor);
		StringBuilder sb = new StringBuilder();
		if (at > CONTEXT_AMOUNT) {
			sb.append("...");
		}
		sb.append(input, Math.max(0, at - CONTEXT_AMOUNT), at);
		sb.append("<--[HERE]");
		return sb.toString();
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
