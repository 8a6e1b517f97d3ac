// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * An enum here; Minecraft's Blocks holds Block instances in static fields.
 */
public enum Blocks {
	CAMPFIRE,
	SOUL_CAMPFIRE
}
