/*
 * Drives the plugin's commands through scripted lines and checks the chat, teleport and state
 * output each one produces. A script line either has a player type a command, as in 'Anna /gm 1',
 * or performs a setup step such as move, join, quit, op or look. Output lines are tagged with the
 * receiving player's name in brackets. Anna holds the permissions, while Ben lacks them until an
 * op line.
 */
package de.valbemex.citybuildsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.junit.Test;

/** Each command of Main.registerCommands, typed as a player does, and the rules they rest on. */
public class CommandsTest extends ConsoleTest {

	@Test
	public void gamemodeFlyAndClear() {
		// /gm 1 gives CREATIVE through the '0123' index, and look reports health, food, flight and
		// the inventory slots.
		assertHas(run("Anna /gm 1", "Anna /fly", "Anna /kopf Ben", "look Anna"), "CREATIVE, health 20.0, food 20, flight true", "0=SKULL_ITEM:3 x1 owner Ben");
		// After /clear the inventory listing ends right after its header line.
		assertHas(run("Anna /gamemode 3", "Anna /clear", "look Anna"), "SPECTATOR", "[Anna] container.inventory:\n");
		// 4 is not in '0123', so indexOf gives -1 and the usage line is sent.
		assertHas(run("Anna /gm 4"), "[Anna] §6§lCBS §7Bitte benutze: §e/gm <0, 1, 2, 3>");
	}

	@Test
	public void chatclearAndBroadcastReachEveryone() {
		String out = run("Anna /cc");
		// Splitting on Ben's empty-line marker counts the blank messages: 100 blanks give 101
		// pieces, hence the minus one.
		assertEquals(100, out.split("\\[Ben\\] \n", -1).length - 1);
		assertHas(out, "[Ben] §6§lCBS §7Der Chat wurde von §eAnna §7geleert");
		// &a becomes §a after the §7 prefix colour, so the later code colours the text.
		assertHas(run("Anna /bc &aHallo Welt"), "[Ben] §6§lCBS §7§aHallo Welt");
		// The long names chatclear and broadcast behave the same as /cc and /bc.
		assertHas(run("Anna /chatclear", "Anna /broadcast x"), "geleert", "[Ben] §6§lCBS §7x");
	}

	@Test
	public void healFeedAndKill() {
		// Health 5 and food 3 start below full, so look can show 20 for both only if both commands
		// ran.
		player("Ben").setHealth(5);
		player("Ben").setFoodLevel(3);
		assertHas(run("Anna /heal Ben", "Anna /feed Ben", "look Ben"), "[Ben] §6§lCBS §7Du wurdest geheilt", "health 20.0, food 20");
		// Anna also sees the death listener's line, and Ben respawns.
		assertHas(run("Anna /kill Ben"), "[Anna] §7[§4§l✝§7] §cBen §7ist gestorben", "[Ben] respawned");
	}

	@Test
	public void teleports() {
		run("join Carl", "move Ben 10 64 10", "move Carl 20 64 20");
		assertHas(run("Anna /tp Ben"), "[Anna] teleport: world 10.0 64.0 10.0");
		// With two names, the first player is moved to the second and is told who moved them.
		assertHas(run("Anna /tp Ben Carl"), "[Ben] teleport: world 20.0 64.0 20.0", "[Ben] §6§lCBS §7Du wurdest von §eAnna §7zu §eCarl §7teleportiert");
		// /o pulls Carl to Anna's new position at 1, 64, 1.
		assertHas(run("move Anna 1 64 1", "Anna /o Carl"), "[Carl] teleport: world 1.0 64.0 1.0");
		assertHas(run("Anna /tpa Ben"), "[Ben] §6§lCBS §eAnna §7möchte sich zu dir teleportieren. Tippe §e/tpaccept");
		// Accepting a NORMAL request moves the requester Anna to Ben, who has been at 20, 64, 20
		// since the /tp Ben Carl step.
		assertHas(run("Ben /tpaccept"), "[Anna] teleport: world 20.0 64.0 20.0");
		// tpahere reverses the direction: Carl, the target, moves to Anna, who is now at 20, 64,
		// 20.
		assertHas(run("Anna /tpahere Carl", "Carl /tpaccept"), "[Carl] teleport: world 20.0 64.0 20.0");
		// The accepted request has been used up, so a second accept finds nothing.
		assertHas(run("Carl /tpaccept"), "[Carl] §6§lCBS §7Du hast noch keine Anfrage erhalten");
		// When the requester quits before acceptance, the accept fails with a not-online reply.
		assertHas(run("Carl /tpa Ben", "quit Carl", "Ben /tpaccept"), "[Ben] §6§lCBS §7Der Spieler ist nicht mehr online");
	}

	@Test
	public void invseeMsgAndHelp() {
		// Ben's first /kopf is refused for lack of cbs.kopf. After op the head lands in slot 0,
		// which Anna then sees through /invsee.
		assertHas(run("Ben /kopf x", "op Ben", "Ben /kopf x", "Anna /invsee Ben"), "[Anna] opens container.inventory: 0=SKULL_ITEM:3");
		assertHas(run("Ben /msg Anna hallo du"), "[Anna] §6§lCBS §eBen §7» §eDir§7: hallo du", "[Ben] §6§lCBS §eDu §7» §eAnna§7: hallo du");
		// /help only points to /cbs, and the /cbs listing includes the reward command.
		assertHas(run("Ben /help"), "[Ben] §6§lCBS §7Bitte benutze: §e/cbs");
		assertHas(run("Ben /cbs"), "[Ben] §e/belohnung§7: Hole dir deine tägliche Belohnung ab");
	}

	@Test
	public void dayNightAndSun() {
		World world = Bukkit.getWorld("world");
		world.setStorm(true);
		world.setThundering(true);
		run("Anna /nacht");
		// 13000 and 1000 are the exact values that the night and day commands write.
		assertEquals(13000, world.getTime());
		run("Anna /tag", "Anna /sonne");
		assertEquals(1000, world.getTime());
		// Storm and thunder were both set at the start, so this confirms /sonne clears each flag.
		assertFalse(world.hasStorm() || world.isThundering());
	}

	@Test
	public void spawnAndHomes() {
		// A fresh config has no Spawn key, so the not-set message is expected.
		assertHas(run("Ben /spawn"), "[Ben] §6§lCBS §c§lDer Spawn wurde noch nicht gesetzt!");
		run("move Anna 3 70 3", "Anna /setspawn", "move Ben 8 64 8", "Ben /sethome a");
		// Ben reaches Anna's spawn point at 3, 70, 3 and his own home at 8, 64, 8.
		assertHas(run("Ben /spawn", "Ben /home a"), "[Ben] teleport: world 3.0 70.0 3.0", "[Ben] teleport: world 8.0 64.0 8.0");
		assertHas(run("Ben /delhome a", "Ben /home a"), "§7Das Home §ea §7wurde gelöscht", "[Ben] §6§lCBS §7Das Home §ea §7existiert nicht!");
	}

	@Test
	public void eventAndGoevent() {
		assertHas(run("Ben /goevent"), "[Ben] §6§lCBS §7Gerade läuft §ekein §7Event");
		// Anna starts the event at 4, 64, 4, and Ben both sees the announcement and is sent there.
		assertHas(run("move Anna 4 64 4", "Anna /event", "Ben /goevent"), "[Ben] §6§lCBS §7Ein §eEvent §7hat begonnen!", "[Ben] teleport: world 4.0 64.0 4.0");
		// A second /event ends it, so /goevent refuses again.
		assertHas(run("Anna /event", "Ben /goevent"), "[Ben] §6§lCBS §7Das §eEvent §7ist beendet", "§7Gerade läuft §ekein §7Event");
	}

	@Test
	public void dailyRewardOncePerDay() {
		// The reward dispatches a give command that the test console does not know, so that error
		// appears next to the success message.
		assertHas(run("Ben /belohnung"), "Unknown command: give Ben minecraft:experience_bottle 32", "§7Du hast deine §etägliche Belohnung §7erhalten!");
		// An immediate second claim is refused with almost a full day left, 23 hours 59 minutes.
		assertHas(run("Ben /belohnung"), "[Ben] §6§lCBS §7Deine nächste Belohnung gibt es in §e23 §7Stunde(n)§e 59 §7Minute(n)");
	}

	@Test
	public void tokens() {
		assertHas(run("Ben /tokens"), "[Ben] §6§lCBS §7Du hast §e1000 §7Tokens");
		run("Anna /addtokens Ben 50", "Anna /removetokens Ben 30", "Ben /pay Anna 20");
		// Ben goes 1000 + 50 - 30 - 20 = 1000, while Anna gains the 20 paid, 1000 to 1020.
		assertEquals(1000, coins("Ben"));
		assertEquals(1020, coins("Anna"));
		// Text, zero and amounts above the balance are each refused, and Ben's balance stays at
		// 1000.
		assertHas(run("Ben /pay Anna viel"), "[Ben] §6§lCBS §eviel §7muss eine ganze Zahl sein!");
		assertHas(run("Ben /pay Anna 0"), "[Ben] §6§lCBS §7Der Betrag muss positiv sein!");
		assertHas(run("Ben /pay Anna 1001"), "[Ben] §6§lCBS §7Du hast nicht genug Tokens!");
		assertEquals(1000, coins("Ben"));
	}

	@Test
	public void refusesWithoutPermissionFromTheConsoleAndForOfflineNames() {
		// Covers the three shared refusals: a missing permission, a console sender and a name that
		// matches no online player.
		assertHas(run("Ben /heal"), "[Ben] §6§lCBS §cDu hast keine Berechtigung, diesen Befehl ausführen zu können!");
		assertHas(run("/tokens"), "§6§lCBS §cDu musst ein Spieler sein, um diesen Command ausführen zu können!");
		assertHas(run("Anna /heal Zoe"), "[Anna] §6§lCBS §7Der Spieler ist nicht online!");
	}
}
