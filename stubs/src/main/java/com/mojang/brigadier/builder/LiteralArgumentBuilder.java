// Brigadier stand-in: holds the commands under its word, by the words after it.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public record LiteralArgumentBuilder<S>(String literal, Map<String, ToIntFunction<CommandContext<S>>> commands) {
	public LiteralArgumentBuilder(String literal) {
		this(literal, new HashMap<>());
	}

	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
		// Flattens the child's commands into space-joined keys, unlike Brigadier's tree of nodes.
		child.commands.forEach((words, command) -> this.commands.put((child.literal + " " + words).trim(), command));
		return this;
	}

	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.commands.put("", command);
		return this;
	}
}
