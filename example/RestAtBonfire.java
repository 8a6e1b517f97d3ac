// The game's part: a hurt player beside a lit campfire presses the rest key twice.
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import ru.obrizo.rpgbonfire.RpgBonfire;
import ru.obrizo.rpgbonfire.client.RpgBonfireClient;

public class RestAtBonfire {
	public static void main(String[] args) {
		// Both initializers must run before Commands is built, because its constructor hands its
		// dispatcher only to registration listeners already present.
		new RpgBonfire().onInitialize();
		new RpgBonfireClient().onInitializeClient();
		Commands commands = new Commands();
		ServerPlayer player = new ServerPlayer();
		player.health = 10.0F;
		// A lit campfire one block along x from the player, whose stub position is the origin.
		player.level().blocks.put(new BlockPos(1, 0, 0), new BlockState(Blocks.CAMPFIRE, true));
		Minecraft client = new Minecraft();
		// Commands sent from the client run at once through the same dispatcher, with the hurt
		// server player as their source.
		client.player = new Minecraft.LocalPlayer(command -> commands.dispatcher.execute(command, new CommandSourceStack(player)));
		// Queues two presses on the first registered key mapping, for the next tick to use.
		KeyMappingHelper.KEY_MAPPINGS.get(0).clickCount = 2;
		client.tick();
		System.out.println("Health: " + player.getHealth());
	}
}
