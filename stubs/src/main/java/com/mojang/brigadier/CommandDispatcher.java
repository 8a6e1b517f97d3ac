// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		this.root.then(command);
	}

	public int execute(String input, S source) {
		// The whole input is one exact key, unlike Brigadier, which parses it.
		return this.root.commands().get(input).applyAsInt(new CommandContext<>(source));
	}
}
