/*
 * Plugin entry point that wires the city build features together when the plugin is enabled.
 * onEnable stores the instance, prepares reward data through RewardManager, logs a banner, then
 * binds the commands to their executors and registers the listeners. Static fields hold the
 * message prefix and shared texts that other classes build their messages from. getInstance gives
 * those classes access to the plugin's config and data folder.
 */
package de.valbemex.citybuildsystem.main;

import de.valbemex.citybuildsystem.commands.Broadcast_CMD;
import de.valbemex.citybuildsystem.commands.ChatClear_CMD;
import de.valbemex.citybuildsystem.commands.DailyReward_CMD;
import de.valbemex.citybuildsystem.commands.Day_CMD;
import de.valbemex.citybuildsystem.commands.DelHome_CMD;
import de.valbemex.citybuildsystem.commands.Event_CMD;
import de.valbemex.citybuildsystem.commands.Feed_CMD;
import de.valbemex.citybuildsystem.commands.Fly_CMD;
import de.valbemex.citybuildsystem.commands.GM_CMD;
import de.valbemex.citybuildsystem.commands.GoEvent_CMD;
import de.valbemex.citybuildsystem.commands.Heal_CMD;
import de.valbemex.citybuildsystem.commands.Help_CMD;
import de.valbemex.citybuildsystem.commands.Home_CMD;
import de.valbemex.citybuildsystem.commands.Invsee_CMD;
import de.valbemex.citybuildsystem.commands.Kill_CMD;
import de.valbemex.citybuildsystem.commands.Kopf_CMD;
import de.valbemex.citybuildsystem.commands.Msg_CMD;
import de.valbemex.citybuildsystem.commands.Night_CMD;
import de.valbemex.citybuildsystem.commands.SetHome_CMD;
import de.valbemex.citybuildsystem.commands.SetSpawn_CMD;
import de.valbemex.citybuildsystem.commands.SpawnVillager_CMD;
import de.valbemex.citybuildsystem.commands.Spawn_CMD;
import de.valbemex.citybuildsystem.commands.Sun_CMD;
import de.valbemex.citybuildsystem.commands.Tp_CMD;
import de.valbemex.citybuildsystem.commands.TpaAccept_CMD;
import de.valbemex.citybuildsystem.commands.TpaHere_CMD;
import de.valbemex.citybuildsystem.commands.Tpa_CMD;
import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.listener.ClickListener;
import de.valbemex.citybuildsystem.listener.InventoryMoveListener;
import de.valbemex.citybuildsystem.listener.ItemDropEvent;
import de.valbemex.citybuildsystem.listener.JQListener;
import de.valbemex.citybuildsystem.listener.Villager;
import de.valbemex.citybuildsystem.manager.RewardManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Put in front of chat and console messages; noperms and nocons are appended after it.
	 */
	public static String prefix = "§6§lCBS ";
	public static String version = "0.2";
	public static String noperms = "§cDu hast keine Berechtigung, diesen Befehl ausführen zu können!";
	public static String nocons = "§cDu musst ein Spieler sein, um diesen Command ausführen zu können!";
	public static Main instance;
	public static boolean event = false;
	
	public void onEnable() {
		// Set before anything else, since listeners and commands reach the config and data folder
		// through getInstance(), which returns null before this line.
		instance = this;
		RewardManager.setDefault();
		// On a reload players are already online and get no join event, so they are passed to
		// RewardManager here; at a normal server start this loop finds no players.
		for(Player all : Bukkit.getOnlinePlayers()) {
			 RewardManager.getAllowReward(all);
		}
		RewardManager.createRewardFile();
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§aDas Plugin wurde erfolgreich aktiviert!");
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§aVersion: §e" + Main.version);
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§aDeveloped by ExampleDev");
		// Commands and listeners are bound last, after reward data is prepared, so no handler runs
		// before that setup.
		registerCommands();
		registerEvents();
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cDas Plugin wurde erfolgreich deaktiviert!");
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cVersion: §e" + Main.version);
		Bukkit.getConsoleSender().sendMessage(Main.prefix + "§cDeveloped by ExampleDev");
		// reloadConfig re-reads config.yml from disk and drops unsaved in-memory changes, so
		// values such as Spawn survive only because the setspawn command saves them right away.
		reloadConfig();
	}
	
	private void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JQListener(), this);
		pm.registerEvents(new ItemDropEvent(), this);
		pm.registerEvents(new ClickListener(), this);
		pm.registerEvents(new Villager(), this);
		pm.registerEvents(new InventoryMoveListener(), this);
	}
	
	/**
	 * Each name must be declared in plugin.yml: getCommand returns null for an undeclared name and
	 * setExecutor would then throw, stopping the remaining registrations.
	 */
	public void registerCommands() {
		getCommand("gamemode").setExecutor(new GM_CMD());
		getCommand("fly").setExecutor(new Fly_CMD());
		getCommand("chatclear").setExecutor(new ChatClear_CMD());
		getCommand("heal").setExecutor(new Heal_CMD());
		getCommand("tp").setExecutor(new Tp_CMD());
		// o is a second command bound to its own Tp_CMD instance; help and cbs below share
		// Help_CMD in the same way.
		getCommand("o").setExecutor(new Tp_CMD());
		getCommand("invsee").setExecutor(new Invsee_CMD());
		getCommand("tpa").setExecutor(new Tpa_CMD());
		getCommand("tpaccept").setExecutor(new TpaAccept_CMD());
		getCommand("tpahere").setExecutor(new TpaHere_CMD());
		getCommand("broadcast").setExecutor(new Broadcast_CMD());
		getCommand("tag").setExecutor(new Day_CMD());
		getCommand("nacht").setExecutor(new Night_CMD());
		getCommand("sonne").setExecutor(new Sun_CMD());
		getCommand("help").setExecutor(new Help_CMD());
		getCommand("cbs").setExecutor(new Help_CMD());
		getCommand("msg").setExecutor(new Msg_CMD());
		getCommand("setspawn").setExecutor(new SetSpawn_CMD());
		getCommand("spawn").setExecutor(new Spawn_CMD());
		getCommand("home").setExecutor(new Home_CMD());
		getCommand("sethome").setExecutor(new SetHome_CMD());
		getCommand("delhome").setExecutor(new DelHome_CMD());
		getCommand("kill").setExecutor(new Kill_CMD());
		getCommand("feed").setExecutor(new Feed_CMD());
		getCommand("v").setExecutor(new Vanish_CMD());
		getCommand("event").setExecutor(new Event_CMD());
		getCommand("goevent").setExecutor(new GoEvent_CMD());
		getCommand("belohnung").setExecutor(new DailyReward_CMD());
		getCommand("spawnvillager").setExecutor(new SpawnVillager_CMD());
		getCommand("kopf").setExecutor(new Kopf_CMD());
	}
	
	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getInstance() {
		return instance;
	}
	
}
