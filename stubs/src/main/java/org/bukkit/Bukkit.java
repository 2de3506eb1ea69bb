// Stand-in for Bukkit's static server access: the console server's players, its one world, commands and listeners.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	/** Online players by lower-case name, and commands by name and alias; filled by the console. */
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static World world;
	private static PluginManager pluginManager;

	/** Empties the server: no players, commands or listeners, a new world. */
	public static void reset() {
		players.clear();
		commands.clear();
		world = new World("world");
		pluginManager = new PluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	/**
	 * Only an exact name matches, in any case; Bukkit's getPlayer also accepts a unique name
	 * prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static Player getPlayer(UUID id) {
		for (Player p : players.values())
			if (p.getUniqueId().equals(id))
				return p;
		return null;
	}

	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * The owner is ignored here, whereas Bukkit's inventory reports it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		PluginCommand c = commands.get(w[0].toLowerCase());
		if (c == null) {
			sender.sendMessage("Unknown command: " + line);
			return false;
		}
		return c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
	}

	public static int broadcastMessage(String message) {
		for (Player p : getOnlinePlayers())
			p.sendMessage(message);
		console.sendMessage(message);
		return players.size();
	}
}
