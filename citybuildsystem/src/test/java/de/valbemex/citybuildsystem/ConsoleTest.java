package de.valbemex.citybuildsystem;

import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import server.Console;

/**
 * Starts the console server on a temporary folder with the plugin's plugin.yml and Main, as the
 * README's start command does, with Anna (op) and Ben online.
 */
public abstract class ConsoleTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected String enabled;

	@Before
	public void start() throws Exception {
		enabled = Console.start(folder.getRoot(), getClass().getClassLoader());
		run("join Anna", "op Anna", "join Ben");
	}

	/** Types the lines one after another; returns all that was printed. */
	protected static String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(Console.run(line));
		return out.toString();
	}

	protected static void assertHas(String out, String... parts) {
		for (String part : parts)
			assertTrue("missing <" + part + "> in:\n" + out, out.contains(part));
	}

	protected static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	protected static int coins(String name) {
		return CoinsAPI.getCoins(player(name).getUniqueId().toString());
	}
}
