/*
 * Checks the mod's packaging and behaviour. The mod JSON must name both entry points. The example
 * program, run in its own JVM, must print a rest on its first key press and a cooldown on its
 * second. A command whose source has no player must print only a failure message.
 */
package ru.obrizo.rpgbonfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import org.junit.Test;

public class RpgBonfireTest {
	@Test
	public void modJsonNamesBothEntryPoints() throws Exception {
		String json = new String(RpgBonfire.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		assertTrue(json.contains("\"main\": [\"ru.obrizo.rpgbonfire.RpgBonfire\"],\n\t\t\"client\": [\"ru.obrizo.rpgbonfire.client.RpgBonfireClient\"]"));
	}

	@Test
	public void exampleRestsOnTheFirstPressAndMeetsTheCooldownOnTheSecond() throws Exception {
		// The class path and source file are relative, so this works only from the project root;
		// the single-file source launcher compiles the example itself.
		Process example = new ProcessBuilder("java", "-cp", "target/classes:stubs/target/classes", "example/RestAtBonfire.java").start();
		String shown = new String(example.getInputStream().readAllBytes()).replace("rpgbonfire.message.", "");
		assertEquals("MobEffectInstance[effect=REGENERATION, duration=140, amplifier=0, ambient=false, visible=true, showIcon=true]\nrest[]\n10 CAMPFIRE_COSY_SMOKE\n18 FLAME\n5 HEART\ncooldown[20]\nHealth: 12.0\n", shown);
	}

	@Test
	public void consoleCannotRest() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		new RpgBonfire().onInitialize();
		new Commands().dispatcher.execute("rpgbonfire rest", new CommandSourceStack(null));
		assertEquals("Only players can rest at a bonfire.\n", out.toString());
	}
}
