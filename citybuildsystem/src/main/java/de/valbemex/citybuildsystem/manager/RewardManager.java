/*
 * Tracks a once-per-day reward for each player in belohnung.yml and pays it out by running console
 * commands listed in config.yml. The shared static cfg holds the reward file; createRewardFile or
 * setReward must load it before getTime or getAllowReward read it, or cfg is null. setReward
 * stores the next allowed time under the player's UUID, and getAllowReward compares that time with
 * the clock.
 */
package de.valbemex.citybuildsystem.manager;

import de.valbemex.citybuildsystem.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class RewardManager {
	
	/**
	 * Each createRewardFile and setReward call replaces this with a fresh load, so reads see the
	 * file as of the last load.
	 */
	public static FileConfiguration cfg;
	
	public static File getConfigFile() {
		return new File(Main.getInstance().getDataFolder(), "config.yml");
	}
	
	public static void setDefault() {
		FileConfiguration config = YamlConfiguration.loadConfiguration(getConfigFile());
		
		// With copyDefaults on, save writes the defaults added below only for keys the file lacks,
		// so edited lists are kept.
		config.options().copyDefaults(true);
		
		ArrayList<String> command = new ArrayList<String>();
		command.add("give %player% minecraft:experience_bottle 32");
		command.add("coins %player% addcoins 1000");
		
		config.addDefault("rewardCommands", command);
		
		ArrayList<String> firstjoin = new ArrayList<String>();
		firstjoin.add("coins %player% addcoins 1000");
		
		config.addDefault("FirstJoin", firstjoin);
		
		try {
			config.save(getConfigFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean getAllowReward(Player p) {
		long current = System.currentTimeMillis();
		long millis = getTime(p);
		
		// A stored time equal to the current millisecond still counts as not yet allowed.
		if(current > millis) {
			return true;
		}else {
			return false;
		}
	}
	
	public static File getRewardFile() {
		return new File(Main.getInstance().getDataFolder(), "belohnung.yml");
	}
	
	public static void createRewardFile() {
		cfg = YamlConfiguration.loadConfiguration(getRewardFile());
		
		if(!getRewardFile().exists()) {
			try {
				getRewardFile().createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			cfg.save(getRewardFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setReward(Player p) {
		cfg = YamlConfiguration.loadConfiguration(getRewardFile());
		
		long current = System.currentTimeMillis();
		// next reward allowed after 24 hours
		long toSet = current + 86400000;
		
		// Keyed by UUID plus .millis, so a renamed player keeps their cooldown.
		cfg.set(p.getUniqueId() + ".millis", toSet);
		
		try {
			cfg.save(getRewardFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		FileConfiguration config = YamlConfiguration.loadConfiguration(getConfigFile());
		
		for(String command : config.getStringList("rewardCommands")) {
			command = command.replace("%player%", p.getName());
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
		}
		
	}
	
	public static long getTime(Player p) {
		if(cfg.get(p.getUniqueId() + ".millis") != null) {
			return cfg.getLong(p.getUniqueId() + ".millis");
		}else{
			// no entry yet: a timestamp in the past, so the reward is available
			return 2;
		}
	}
	
	/**
	 * Splits a millisecond span into hours, minutes and seconds, dropping leftover milliseconds;
	 * e.g. 3725000 gives 3725 s, then 62 min 5 s, then 1 h 2 min 5 s.
	 */
	public static String getRemainingTime(long millis) {
		long seconds = millis / 1000;
		long minutes = 0;
		
		while(seconds >= 60) {
			seconds = seconds - 60;
			minutes++;
		}
		
		long hours = 0;
		
		while(minutes >= 60) {
			minutes = minutes - 60;
			hours++;
		}
		
		return "§e" + hours + " §7Stunde(n)§e " + minutes + " §7Minute(n)§e " + seconds + " §7Sekunde(n)";
	}

}
