/*
 * Serves as the plugin's entry point. onEnable stores the instance first, then prepares the reward
 * data for players already online, logs to the console, registers every command executor and
 * listener, and finally writes default config values to disk. Shared static state lives here and
 * is read by other classes: the message prefix, the no-permission and console-sender texts, the
 * singleton instance and the event flag. getInstance returns whatever onEnable last stored, so
 * static callers only work once enabling has started.
 */
package de.valbemex.citybuildsystem.main;

import de.valbemex.citybuildsystem.commands.AddTokens_CMD;
import de.valbemex.citybuildsystem.commands.Broadcast_CMD;
import de.valbemex.citybuildsystem.commands.ChatClear_CMD;
import de.valbemex.citybuildsystem.commands.Clear_CMD;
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
import de.valbemex.citybuildsystem.commands.Pay_CMD;
import de.valbemex.citybuildsystem.commands.RemoveTokens_CMD;
import de.valbemex.citybuildsystem.commands.SetHome_CMD;
import de.valbemex.citybuildsystem.commands.SetSpawn_CMD;
import de.valbemex.citybuildsystem.commands.ShopVillager_CMD;
import de.valbemex.citybuildsystem.commands.SpawnVillager_CMD;
import de.valbemex.citybuildsystem.commands.Spawn_CMD;
import de.valbemex.citybuildsystem.commands.Sun_CMD;
import de.valbemex.citybuildsystem.commands.Tokens_CMD;
import de.valbemex.citybuildsystem.commands.Tp_CMD;
import de.valbemex.citybuildsystem.commands.TpaAccept_CMD;
import de.valbemex.citybuildsystem.commands.TpaHere_CMD;
import de.valbemex.citybuildsystem.commands.Tpa_CMD;
import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.listener.ChatListener;
import de.valbemex.citybuildsystem.listener.ClickListener;
import de.valbemex.citybuildsystem.listener.InventoryMoveListener;
import de.valbemex.citybuildsystem.listener.ItemDropEvent;
import de.valbemex.citybuildsystem.listener.JQListener;
import de.valbemex.citybuildsystem.listener.PlayerDeathListener;
import de.valbemex.citybuildsystem.listener.ShopVillager;
import de.valbemex.citybuildsystem.listener.Villager;
import de.valbemex.citybuildsystem.manager.RewardManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Put in front of console and player messages; JQListener uses it for its missing-spawn
	 * notice. It is public and not final, so any class can replace it at runtime.
	 */
	public static String prefix = "§6§lCBS ";
	public static String version = "0.3";
	/**
	 * Shared text for commands refused for lack of permission.
	 */
	public static String noperms = "§cDu hast keine Berechtigung, diesen Befehl ausführen zu können!";
	/**
	 * Shared text for player-only commands run from the console.
	 */
	public static String nocons = "§cDu musst ein Spieler sein, um diesen Command ausführen zu können!";
	
	/**
	 * Holds null until onEnable runs, so a static getInstance call made before then returns null.
	 */
	public static Main instance;
	
	/**
	 * A public static flag, false when the class loads. onEnable does not set it again.
	 */
	public static boolean event = false;

	public void onEnable() {

		// This is assigned before any other step so that every call below that uses getInstance
		// finds this plugin rather than null.
		instance = this;
		
		RewardManager.setDefault();
		RewardManager.createRewardFile();
		// Covers players who are already online when the plugin enables. They do not trigger a
		// join event for this enable, so their reward state is set up here.
		for(Player all : Bukkit.getOnlinePlayers())
			RewardManager.getAllowReward(all);
		
		Bukkit.getConsoleSender().sendMessage(prefix + "§aDas Plugin wurde erfolgreich aktiviert!");
		Bukkit.getConsoleSender().sendMessage(prefix + "§aVersion: §e" + version);
		Bukkit.getConsoleSender().sendMessage(prefix + "§aDeveloped by ExampleDev");

		// Commands and listeners are registered only after the reward setup above.
		registerCommands();
		registerEvents();
		
		// Runs last. By the time it saves, the config defaults have been merged into the in-memory
		// config.
		loadConfig();
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDas Plugin wurde erfolgreich deaktiviert!");
		Bukkit.getConsoleSender().sendMessage(prefix + "§cVersion: §e" + version);
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDeveloped by ExampleDev");

		// Reloads the config from disk and saves nothing, so in-memory changes made since the last
		// save are not written here.
		reloadConfig();

		
	}
	
	/**
	 * Creates a new instance of each listener and registers it with this plugin. Their handlers
	 * receive events only after this call.
	 */
	private void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new JQListener(), this);
		pm.registerEvents(new ItemDropEvent(), this);
		pm.registerEvents(new ClickListener(), this);
		pm.registerEvents(new Villager(), this);
		pm.registerEvents(new InventoryMoveListener(), this);
		pm.registerEvents(new ShopVillager(), this);
		pm.registerEvents(new PlayerDeathListener(), this);
		pm.registerEvents(new ChatListener(), this);
	}

	/**
	 * getCommand returns null for a name not declared in plugin.yml. Every name here must be
	 * listed there, or setExecutor throws a NullPointerException and onEnable stops partway.
	 */
	public void registerCommands() {
		getCommand("gamemode").setExecutor(new GM_CMD());
		getCommand("fly").setExecutor(new Fly_CMD());
		getCommand("chatclear").setExecutor(new ChatClear_CMD());
		getCommand("clear").setExecutor(new Clear_CMD());
		getCommand("heal").setExecutor(new Heal_CMD());
		getCommand("tp").setExecutor(new Tp_CMD());
		// "o" gets its own Tp_CMD instance rather than sharing the one for "tp". Any instance
		// fields are therefore separate per command, and the same is true of "help" and "cbs".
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
		getCommand("belohnung").setExecutor(new  DailyReward_CMD());
		getCommand("spawnvillager").setExecutor(new SpawnVillager_CMD());
		getCommand("kopf").setExecutor(new Kopf_CMD());
		getCommand("villagershop").setExecutor(new ShopVillager_CMD());
		getCommand("tokens").setExecutor(new Tokens_CMD());
		getCommand("addtokens").setExecutor(new AddTokens_CMD());
		getCommand("removetokens").setExecutor(new RemoveTokens_CMD());
		getCommand("pay").setExecutor(new Pay_CMD());
	}
	
	/**
	 * copyDefaults(true) merges the defaults bundled with the plugin into the loaded config.
	 * saveConfig then writes the result to the data folder, adding missing keys while keeping
	 * values already set.
	 */
	public void loadConfig() {
		FileConfiguration cfg = getInstance().getConfig();
		cfg.options().copyDefaults(true);
		getInstance().saveConfig();
	}
	
	public static Main getInstance() {
		return instance;
	}

}
