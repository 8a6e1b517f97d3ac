// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Blocks;

public record BlockState(Blocks block, boolean lit) {
	public boolean is(Blocks block) {
		return this.block == block;
	}

	/**
	 * True for any block, whatever the property.
	 */
	public boolean hasProperty(Object property) {
		return this.block != null;
	}

	public boolean getValue(Object property) {
		return this.lit;
	}
}
