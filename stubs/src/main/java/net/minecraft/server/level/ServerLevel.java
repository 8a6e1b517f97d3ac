// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
	public long gameTime;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Monster> monsters = new ArrayList<>();

	public long getGameTime() {
		return this.gameTime;
	}

	public BlockState getBlockState(BlockPos.MutableBlockPos pos) {
		// A state of no block is air.
		return this.blocks.getOrDefault(pos.immutable(), new BlockState(null, false));
	}

	/**
	 * Ignores the class argument and searches only the monsters list.
	 */
	public List<Monster> getEntitiesOfClass(Class<Monster> type, AABB box, Predicate<Monster> predicate) {
		return this.monsters.stream().filter(monster -> monster.box().intersects(box)).filter(predicate).toList();
	}

	/**
	 * Prints count and type instead of sending particles to clients.
	 */
	public void sendParticles(Object type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		System.out.println(count + " " + type);
	}
}
