/*
 * Drives the plugin through lines typed on the console server that ConsoleTest starts before each
 * test, with Anna as op and Ben online. Each test then checks fragments of what players and the
 * console were sent, along with coin balances, files in the data folder and the plugin's static
 * fly and vanish sets.
 */
package de.valbemex.citybuildsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.Test;

import de.valbemex.citybuildsystem.commands.Fly_CMD;
import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.manager.RewardManager;
import server.Console;

/** Enabling, joining and quitting, chat, the two villagers, dropping and what survives a restart. */
public class PluginTest extends ConsoleTest {

	@Test
	public void enablesAndDisables() throws Exception {
		assertHas(enabled, "§6§lCBS §aDas Plugin wurde erfolgreich aktiviert!", "§aVersion: §e0.3", "§aDeveloped by ExampleDev");
		File data = new File(folder.getRoot(), "plugins/CityBuildSystem");
		assertHas(new String(Files.readAllBytes(new File(data, "config.yml").toPath()), "UTF-8"), "rewardCommands:", "FirstJoin:");
		assertTrue(new File(data, "belohnung.yml").exists());
		assertHas(Console.stop(), "§cDas Plugin wurde erfolgreich deaktiviert!", "§cVersion: §e0.3");
	}

	@Test
	public void joinGivesStartingTokensOnceAndSendsToTheSpawn() {
		String out = run("join Carl");
		assertHas(out, "[Ben] §7[§a§l+§7] §aCarl", "[Carl] title: §eWillkommen", "[Carl] §6§lCBS §c§lDer Spawn wurde noch nicht gesetzt!");
		run("Carl /pay Anna 100", "quit Carl");
		// The spawn is set at Anna's moved position (5, 70, 5), and Anna vanishes before Carl
		// rejoins, so the rejoin must both teleport Carl there and hide Anna from him.
		run("move Anna 5 70 5", "Anna /setspawn", "Anna /v");
		out = run("join Carl", "look Carl");
		// Carl paid 100 after his first join, so 900 means the first join gave 1000 and the second
		// join gave nothing.
		assertEquals(900, coins("Carl"));
		assertHas(out, "[Carl] teleport: world 5.0 70.0 5.0", "cannot see [Anna]");
	}

	@Test
	public void quitClearsFlightAndVanish() {
		Player anna = player("Anna");
		run("Anna /fly", "Anna /v");
		assertHas(run("quit Anna"), "[Ben] §7[§c§l-§7] §cAnna");
		assertFalse(Fly_CMD.fly.contains(anna));
		assertFalse(Vanish_CMD.vanish.contains(anna));
	}

	@Test
	public void chatTranslatesColourCodes() {
		assertHas(run("Ben &cHallo"), "[Anna] <Ben> §cHallo");
	}

	@Test
	public void spawnAndHomeSurviveARestart() throws Exception {
		run("move Anna 1 65 2", "Anna /setspawn", "move Anna 7 80 9", "Anna /sethome haus");
		// Stopping and starting on the same folder means the spawn and home can only come back
		// from the plugin's saved files.
		Console.stop();
		Console.start(folder.getRoot(), getClass().getClassLoader());
		assertHas(run("join Anna", "Anna /home haus"), "[Anna] teleport: world 1.0 65.0 2.0", "[Anna] teleport: world 7.0 80.0 9.0");
	}

	@Test
	public void rewardVillagerMenuClaimsTheReward() {
		// The villager is the first entity in the fresh world, so it gets id 1, which the
		// rightclick lines use.
		assertHas(run("Anna /spawnvillager"), "spawned VILLAGER at world 0.0 64.0 0.0, id 1");
		assertHas(run("rightclick Ben 1"), "[Ben] opens §e§lTägliche §6§lBelohnung:", " 13=GOLD_INGOT x1 \"§e§lTägliche §6§lBelohnung\"");
		assertHas(run("click Ben 0"), "[Ben] click cancelled");
		String out = run("click Ben 13", "look Ben");
		// The give and coins commands are not registered on this server, so the console reports
		// them as unknown; this still shows the reward commands ran with Ben's name filled in.
		assertHas(out, "[Ben] closes the inventory", "Unknown command: give Ben minecraft:experience_bottle 32", "Unknown command: coins Ben addcoins 1000",
				"[Ben] §6§lCBS §7Du hast deine §etägliche Belohnung §7erhalten!", "[Ben] click cancelled", "[Ben] container.inventory:\n");
	}

	@Test
	public void shopVillagerSellsForThePriceInTheLore() {
		run("Anna /villagershop");
		assertHas(run("rightclick Ben 1"), "[Ben] opens §d§lVillager§5§lShop:", "9=COOKED_BEEF x32");
		assertHas(run("click Ben 9"), "§7Du hast §eSteak §7für §e200 §7Tokens gekauft", "[Ben] click cancelled");
		// Ben's 1000 starting tokens minus the 200 from the lore leaves 800.
		assertEquals(800, coins("Ben"));
		run("Anna /addtokens Ben 2000000");
		assertHas(run("click Ben 35", "look Ben"), "gekauft", "0=COOKED_BEEF x32", "1=MONSTER_EGG:68 x1");
		// The balance returns to 800, so the slot-35 item cost exactly the 2000000 added. The
		// earlier steak sits in slot 0 and the spawn egg in slot 1.
		assertEquals(800, coins("Ben"));
		assertHas(run("click Ben 48"), "[Ben] §6§lCBS §7Du hast nicht genug Tokens!");
		assertEquals(800, coins("Ben"));
		assertFalse(run("look Ben").contains("MOB_SPAWNER"));
	}

	@Test
	public void vanishedPlayerCannotDrop() {
		run("op Ben", "Anna /kopf Ben", "Ben /kopf Anna", "Anna /v");
		assertHas(run("drop Anna 0"), "[Anna] drops nothing", "[Anna] §6§lCBS §7Im Vanish kannst du keine Items droppen!");
		assertHas(run("drop Ben 0"), "[Ben] drops SKULL_ITEM:3 x1 owner Anna");
	}

	@Test
	public void remainingTimeCountsHoursMinutesSeconds() {
		// 3725000 ms is 3725 s, which splits into 1 hour (3600 s), 2 minutes (120 s) and 5
		// seconds.
		assertEquals("§e1 §7Stunde(n)§e 2 §7Minute(n)§e 5 §7Sekunde(n)", RewardManager.getRemainingTime(3725000));
	}
}
