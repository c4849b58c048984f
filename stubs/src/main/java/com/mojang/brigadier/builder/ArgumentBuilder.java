// Stand-in for the host (Minecraft 1.15.2 / Forge 31): Brigadier's fluent node builder.
package com.mojang.brigadier.builder;

import java.util.Collection;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<S>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;
	private CommandNode<S> redirect;

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	/** Adds the child as it is now: the builder is built at once, so later changes to it are not seen. */
	public T then(ArgumentBuilder<S, ?> argument) {
		return then(argument.build());
	}

	public T then(CommandNode<S> node) {
		if (redirect != null) {
			throw new IllegalStateException("Cannot add children to a redirected node");
		}
		arguments.addChild(node);
		return getThis();
	}

	public Collection<CommandNode<S>> getArguments() {
		return arguments.getChildren();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	/** Continues parsing at the target's children once this node is read. */
	public T redirect(CommandNode<S> target) {
		// Only a plain redirect here; Brigadier also offers redirect with a source modifier, fork
		// and forward.
		if (!arguments.getChildren().isEmpty()) {
			throw new IllegalStateException("Cannot redirect a node with children");
		}
		this.redirect = target;
		return getThis();
	}

	public CommandNode<S> getRedirect() {
		return redirect;
	}

	protected <N extends CommandNode<S>> N addChildrenTo(N node) {
		for (CommandNode<S> child : arguments.getChildren()) {
			node.addChild(child);
		}
		return node;
	}
}
