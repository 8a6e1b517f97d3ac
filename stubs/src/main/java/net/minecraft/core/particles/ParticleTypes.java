// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Four constants only; Minecraft's ParticleTypes is a class of static fields.
 */
public enum ParticleTypes {
	CAMPFIRE_COSY_SMOKE,
	FLAME,
	HEART,
	SMOKE
}
