/*
 * Binds a key, X by default, under the mod's own key category. At the end of each client tick,
 * every queued press becomes the "rpgbonfire rest" command sent to the server, where RpgBonfire
 * handles it.
 */
package ru.obrizo.rpgbonfire.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;
import ru.obrizo.rpgbonfire.RpgBonfire;

public final class RpgBonfireClient implements ClientModInitializer {
	private static KeyMapping restKey;

	@Override
	public void onInitializeClient() {
		KeyMapping.Category category = KeyMapping.Category.register(
			Identifier.fromNamespaceAndPath(RpgBonfire.MOD_ID, "main")
		);
		restKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.rpgbonfire.rest",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_X,
			category
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Loops so that several presses within one tick each send a command. With no player,
			// the early return leaves the remaining presses queued for later ticks.
			while (restKey.consumeClick()) {
				if (client.player == null) {
					return;
				}
				client.player.connection.sendCommand(RpgBonfire.MOD_ID + " rest");
			}
		});
	}
}
