// Minecraft stand-in: a player at the origin of a level of its own.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.AABB;

public class ServerPlayer {
	public float health = 20.0F;
	private final UUID uuid = UUID.randomUUID();
	private final ServerLevel level = new ServerLevel();

	public ServerLevel level() {
		return this.level;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	/**
	 * Always the origin, unlike Minecraft.
	 */
	public BlockPos blockPosition() {
		return new BlockPos(0, 0, 0);
	}

	public AABB getBoundingBox() {
		return new AABB(0, 0, 0, 1, 2, 1);
	}

	public float getHealth() {
		return this.health;
	}

	public float getMaxHealth() {
		return 20.0F;
	}

	public void heal(float amount) {
		this.health = Math.min(this.getMaxHealth(), this.health + amount);
	}

	/**
	 * Prints the effect instead of applying it, unlike Minecraft.
	 */
	public void addEffect(MobEffectInstance effect) {
		System.out.println(effect);
	}

	public void sendOverlayMessage(Component message) {
		System.out.println(message.text());
	}
}
