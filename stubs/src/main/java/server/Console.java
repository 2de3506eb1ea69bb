// Stand-in for the Minecraft server: starts one plugin and plays its players from lines typed on standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;

public class Console {

	/** The data folder of the plugin being created; JavaPlugin takes it. */
	public static File dataFolder;
	private static final StringBuilder out = new StringBuilder();
	private static JavaPlugin plugin;

	/** java -jar server.jar PLUGIN.jar: the server folder is the working directory. */
	public static void main(String[] args) throws Exception {
		start(new File("."), new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			run(line);
		stop();
	}

	public static void print(String line) {
		out.append(line).append('\n');
		System.out.println(line);
	}

	private static String take() {
		String s = out.toString();
		out.setLength(0);
		return s;
	}

	/** Starts an empty server in folder with the plugin whose plugin.yml the loader holds; returns what was printed. */
	@SuppressWarnings("unchecked")
	public static String start(File folder, ClassLoader loader) throws Exception {
		take();
		Bukkit.reset();
		CoinsAPI.coins.clear();
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		for (Map.Entry<String, Object> c : ((Map<String, Object>) yml.get("commands")).entrySet()) {
			PluginCommand command = new PluginCommand(c.getKey());
			Bukkit.commands.put(c.getKey(), command);
			if (c.getValue() != null)
				for (String alias : (List<String>) ((Map<String, Object>) c.getValue()).get("aliases"))
					Bukkit.commands.put(alias, command);
		}
		dataFolder = new File(folder, "plugins/" + yml.get("name"));
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
		return take();
	}

	public static String stop() {
		plugin.onDisable();
		return take();
	}

	/** Carries out one typed line; returns what was printed. */
	public static String run(String line) {
		take();
		String[] w = line.trim().split(" +");
		try {
			if (line.startsWith("/"))
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring(1));
			else if (w[0].equals("join"))
				join(w[1]);
			else if (w[0].equals("quit"))
				quit(player(w[1]));
			else if (w[0].equals("op"))
				player(w[1]).setOp(true);
			else if (w[0].equals("move"))
				player(w[1]).teleport(new Location(Bukkit.getWorld("world"), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
			else if (w[0].equals("click"))
				click(player(w[1]), Integer.parseInt(w[2]));
			else if (w[0].equals("rightclick"))
				Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(player(w[1]), Bukkit.getWorld("world").getEntities().get(Integer.parseInt(w[2]) - 1)));
			else if (w[0].equals("drop"))
				drop(player(w[1]), Integer.parseInt(w[2]));
			else if (w[0].equals("look"))
				look(player(w[1]));
			else {
				Player p = player(w[0]);
				String text = line.trim().substring(w[0].length()).trim();
				if (text.startsWith("/"))
					p.performCommand(text.substring(1));
				else
					chat(p, text);
			}
		} catch (Exception e) {
			print("Error: " + e);
		}
		return take();
	}

	private static Player player(String name) {
		Player p = Bukkit.getPlayer(name);
		if (p == null)
			throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	private static void join(String name) {
		// Every join makes a new Player at 0, 64, 0 in world, whereas a Bukkit server puts a
		// returning player back at their saved position.
		Player p = new Player(name, new Location(Bukkit.getWorld("world"), 0, 64, 0));
		Bukkit.players.put(name.toLowerCase(), p);
		PlayerJoinEvent e = Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
		if (e.getJoinMessage() != null)
			Bukkit.broadcastMessage(e.getJoinMessage());
	}

	private static void quit(Player p) {
		PlayerQuitEvent e = Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		Bukkit.players.remove(p.getName().toLowerCase());
		if (e.getQuitMessage() != null)
			Bukkit.broadcastMessage(e.getQuitMessage());
	}

	private static void chat(Player p, String text) {
		// The chat event is called on the same thread as every other event here, while a Bukkit
		// server calls AsyncPlayerChatEvent for player chat off the main thread.
		AsyncPlayerChatEvent e = Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(p, text));
		if (!e.isCancelled())
			Bukkit.broadcastMessage("<" + p.getName() + "> " + e.getMessage());
	}

	/** A click on a slot of the open inventory; unless cancelled, the item moves into the player's own inventory. */
	private static void click(Player p, int slot) {
		Inventory inv = p.getOpenInventory();
		if (inv == null)
			throw new IllegalStateException(p.getName() + " has no inventory open");
		ItemStack item = inv.getItem(slot);
		// An allowed click here always moves the whole clicked stack into the player's own
		// inventory, while a plain click on a Bukkit server picks it up onto the cursor.
		if (Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, inv, slot)).isCancelled() || item == null)
			print("[" + p.getName() + "] click cancelled");
		else {
			inv.setItem(slot, null);
			p.getInventory().addItem(item);
			print("[" + p.getName() + "] takes " + item);
		}
	}

	private static void drop(Player p, int slot) {
		ItemStack item = p.getInventory().getItem(slot);
		// No item entity is spawned and the event carries no dropped item, unlike a Bukkit server,
		// where the event holds the Item entity.
		if (item == null || Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(p)).isCancelled())
			print("[" + p.getName() + "] drops nothing");
		else {
			p.getInventory().setItem(slot, null);
			print("[" + p.getName() + "] drops " + item);
		}
	}

	private static void look(Player p) {
		List<String> hidden = new ArrayList<>();
		for (Player o : Bukkit.getOnlinePlayers())
			if (!p.canSee(o))
				hidden.add(o.getName());
		print("[" + p.getName() + "] at " + p.getLocation() + ", " + p.getGameMode() + ", health " + p.getHealth() + ", food "
				+ p.getFoodLevel() + ", flight " + p.getAllowFlight() + ", cannot see " + hidden);
		print("[" + p.getName() + "] " + p.getInventory());
	}
}
