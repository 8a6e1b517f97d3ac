// Minecraft stand-in.
package net.minecraft.commands;

import java.util.Objects;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
	/**
	 * Throws NullPointerException for no player, not Minecraft's CommandSyntaxException.
	 */
	public ServerPlayer getPlayerOrException() {
		return Objects.requireNonNull(this.player);
	}

	public void sendFailure(Component message) {
		System.out.println(message.text());
	}
}
