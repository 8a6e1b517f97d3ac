// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static class MutableBlockPos {
		private BlockPos pos;

		public void set(int x, int y, int z) {
			this.pos = new BlockPos(x, y, z);
		}

		/**
		 * Null before any set, unlike Minecraft.
		 */
		public BlockPos immutable() {
			return this.pos;
		}
	}
}
