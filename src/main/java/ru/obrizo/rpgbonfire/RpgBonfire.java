/*
 * Adds a server command "rpgbonfire rest" that heals a player standing next to a lit campfire.
 * Brigadier calls restCommand, which checks these in order: a per-player cooldown, a lit campfire
 * within one block, hostile monsters within eight blocks, and full health. It stops at the first
 * failed check and shows an overlay message. Only a successful rest records the game tick in the
 * shared cooldown map, heals, grants regeneration and spawns the strong particles.
 */
package ru.obrizo.rpgbonfire;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;

public final class RpgBonfire implements ModInitializer {
	public static final String MOD_ID = "rpgbonfire";

	/**
	 * Twenty seconds at twenty ticks per second, i.e. 400 ticks of level game time.
	 */
	private static final int COOLDOWN_TICKS = 20 * 20;
	private static final int REGEN_DURATION_TICKS = 7 * 20;
	private static final int REGEN_AMPLIFIER = 0;
	private static final float INSTANT_HEAL = 2.0F;
	private static final int CAMPFIRE_RADIUS = 1;
	private static final double DANGER_RADIUS = 8.0D;

	/**
	 * Game tick of each player's last successful rest, keyed by UUID. It lives only in memory in
	 * this initializer instance and is never cleared, so entries remain for players who leave.
	 */
	private final Map<UUID, Long> lastRestTickByPlayer = new HashMap<>();

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
			dispatcher.register(Commands.literal(MOD_ID)
				.then(Commands.literal("rest")
					.executes(this::restCommand)
				)
			)
		);
	}

	/**
	 * Returns 1 when the player rested and 0 on every refusal, so the command's result is zero for
	 * any failed check.
	 */
	private int restCommand(CommandContext<CommandSourceStack> context) {
		ServerPlayer player;
		try {
			// A console or command block source has no player, lands in the catch and gets a
			// failure reply instead of an overlay.
			player = context.getSource().getPlayerOrException();
		} catch (Exception exception) {
			context.getSource().sendFailure(Component.literal("Only players can rest at a bonfire."));
			return 0;
		}

		ServerLevel level = player.level();
		long gameTime = level.getGameTime();
		Long lastRest = this.lastRestTickByPlayer.get(player.getUUID());
		if (lastRest != null) {
			// Example: a rest at tick 1000 and a command at tick 1390 leave 400 - 390 = 10 ticks,
			// shown as 1 second. At tick 1400 or later the value is zero or less and the checks
			// continue.
			long remainingTicks = COOLDOWN_TICKS - (gameTime - lastRest);
			if (remainingTicks > 0L) {
				// Round the remaining ticks up to whole seconds
				long seconds = Math.max(1L, (remainingTicks + 19L) / 20L);
				player.sendOverlayMessage(Component.translatable("rpgbonfire.message.cooldown", seconds));
				return 0;
			}
		}

		BlockPos campfirePos = findLitCampfire(level, player.blockPosition());
		if (campfirePos == null) {
			player.sendOverlayMessage(Component.translatable("rpgbonfire.message.no_campfire"));
			return 0;
		}

		// This refusal and the ones below leave the cooldown map untouched, so the player may
		// retry at once.
		if (hasNearbyDanger(level, player)) {
			player.sendOverlayMessage(Component.translatable("rpgbonfire.message.danger"));
			spawnDenyParticles(level, campfirePos);
			return 0;
		}

		if (player.getHealth() >= player.getMaxHealth()) {
			player.sendOverlayMessage(Component.translatable("rpgbonfire.message.full_health"));
			spawnWarmParticles(level, campfirePos, false);
			return 0;
		}

		// The cooldown is stamped only here, after every check has passed.
		this.lastRestTickByPlayer.put(player.getUUID(), gameTime);
		player.heal(INSTANT_HEAL);
		// Regeneration I (amplifier 0) for 140 ticks; the flags make it non-ambient, with visible
		// particles and an icon.
		player.addEffect(new MobEffectInstance(
			MobEffects.REGENERATION,
			REGEN_DURATION_TICKS,
			REGEN_AMPLIFIER,
			false,
			true,
			true
		));

		player.sendOverlayMessage(Component.translatable("rpgbonfire.message.rest"));
		spawnWarmParticles(level, campfirePos, true);
		return 1;
	}

	/**
	 * Scans the 3×3×3 cube of blocks centred on the player's block, looping x, then y, then z from
	 * -1 to 1. Returns the first lit campfire or soul campfire found, or null if there is none.
	 */
	private static BlockPos findLitCampfire(ServerLevel level, BlockPos playerPos) {
		BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
		for (int dx = -CAMPFIRE_RADIUS; dx <= CAMPFIRE_RADIUS; dx++) {
			for (int dy = -CAMPFIRE_RADIUS; dy <= CAMPFIRE_RADIUS; dy++) {
				for (int dz = -CAMPFIRE_RADIUS; dz <= CAMPFIRE_RADIUS; dz++) {
					mutable.set(playerPos.getX() + dx, playerPos.getY() + dy, playerPos.getZ() + dz);
					BlockState state = level.getBlockState(mutable);
					if ((state.is(Blocks.CAMPFIRE) || state.is(Blocks.SOUL_CAMPFIRE)) && isLit(state)) {
						// The mutable position is reused by the loop, so an immutable copy is
						// returned.
						return mutable.immutable();
					}
				}
			}
		}
		return null;
	}

	private static boolean isLit(BlockState state) {
		// Checking hasProperty first keeps getValue from being called on a state that lacks the
		// LIT property.
		return state.hasProperty(BlockStateProperties.LIT) && state.getValue(BlockStateProperties.LIT);
	}

	private static boolean hasNearbyDanger(ServerLevel level, ServerPlayer player) {
		// Grows the player's box by 8 blocks on every side, so the search spans 16 blocks plus the
		// player's own size on each axis.
		AABB dangerBox = player.getBoundingBox().inflate(DANGER_RADIUS);
		return !level.getEntitiesOfClass(
			Monster.class,
			dangerBox,
			monster -> monster.isAlive() && !monster.isSpectator()
		).isEmpty();
	}

	/**
	 * Spawns particles just above the campfire's centre. Strong adds more smoke and flame plus
	 * hearts for a real rest; weak is used when the player is already at full health.
	 */
	private static void spawnWarmParticles(ServerLevel level, BlockPos campfirePos, boolean strong) {
		double x = campfirePos.getX() + 0.5D;
		double y = campfirePos.getY() + 1.05D;
		double z = campfirePos.getZ() + 0.5D;

		level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, strong ? 10 : 4, 0.25D, 0.15D, 0.25D, 0.015D);
		level.sendParticles(ParticleTypes.FLAME, x, y, z, strong ? 18 : 6, 0.35D, 0.2D, 0.35D, 0.025D);

		if (strong) {
			level.sendParticles(ParticleTypes.HEART, x, y + 0.55D, z, 5, 0.45D, 0.35D, 0.45D, 0.02D);
		}
	}

	/**
	 * Grey smoke over the campfire marks a rest refused because monsters are near.
	 */
	private static void spawnDenyParticles(ServerLevel level, BlockPos campfirePos) {
		double x = campfirePos.getX() + 0.5D;
		double y = campfirePos.getY() + 1.0D;
		double z = campfirePos.getZ() + 0.5D;
		level.sendParticles(ParticleTypes.SMOKE, x, y, z, 8, 0.25D, 0.1D, 0.25D, 0.02D);
	}
}
