// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.phys.AABB;

public record Monster(AABB box, boolean isAlive) {
	public boolean isSpectator() {
		// Only players can be spectators.
		return false;
	}
}
