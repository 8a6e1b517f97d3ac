// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	public int clickCount;

	/**
	 * Ignores every argument, unlike Minecraft, which stores them.
	 */
	public KeyMapping(String name, Object type, int key, Category category) {
	}

	public boolean consumeClick() {
		if (this.clickCount == 0) {
			return false;
		}
		this.clickCount--;
		return true;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
