// Minecraft stand-in.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Minecraft {
	// Null until a world is joined.
	public LocalPlayer player;

	/**
	 * Only fires the end-tick listeners, unlike Minecraft's full client tick.
	 */
	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
	}

	public static class LocalPlayer {
		public final ClientPacketListener connection;

		public LocalPlayer(ClientPacketListener connection) {
			this.connection = connection;
		}
	}

	public interface ClientPacketListener {
		void sendCommand(String command);
	}
}
