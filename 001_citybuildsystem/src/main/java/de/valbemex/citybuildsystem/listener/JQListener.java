/*
 * Greets players on join and cleans up after them on quit. On join it reloads players.yml from the
 * plugin's data folder into static fields. It gives 1000 coins through CoinsAPI to any UUID with
 * no entry under Players. It then schedules a task that writes the UUID-to-name entry, so a later
 * join finds it and skips the bonus. After that it announces the join and teleports the player to
 * the Spawn location from the main config, and on quit it drops the player from the fly and vanish
 * collections of the command classes.
 */
package de.valbemex.citybuildsystem.listener;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.commands.Fly_CMD;
import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class JQListener implements Listener {

	private static BukkitTask bukkitTask;
	/**
	 * Reassigned on every join, so the task below saves to whichever file and config the latest
	 * join loaded, because the anonymous class reads these static fields when it runs.
	 */
	private static File file;
	private static FileConfiguration cfg;
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		file = new File(Main.getInstance().getDataFolder(), "players.yml");
		cfg = YamlConfiguration.loadConfiguration(file);

		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		try {
			cfg.save(file);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Checked against the file as loaded, before the task below adds this player, so a first
		// join pays 1000 coins once and later joins find the entry.
		if (cfg.get("Players." + p.getUniqueId().toString()) == null) {
			CoinsAPI.addCoins(p.getUniqueId().toString(), 1000);
		}

		// Stores the player under their UUID once, one second after joining, then stops itself
		bukkitTask = new BukkitRunnable() {

			@Override
			public void run() {
				int count = 0;
				count++;

				if (count == 1) {
					cfg.set("Players." + p.getUniqueId().toString(), p.getName());
					// cancel() stops the timer after this run, so the 20-tick delay leads to one
					// write and the 20-tick period never fires again.
					cancel();

					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}.runTaskTimer(Main.getInstance(), 20, 20);
		e.setJoinMessage("§7[§a§l+§7] §a" + p.getName());
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 14, 14);
		p.sendTitle("§eWillkommen", "§7auf CityBuild");
		// Spawn holds a Location stored by the setspawn command; without it the player stays where
		// they logged out and gets a warning instead.
		if(Main.getInstance().getConfig().contains("Spawn")) {
			p.teleport((Location) Main.getInstance().getConfig().get("Spawn"));
		} else {
			p.sendMessage(Main.prefix + "§c§lDer Spawn wurde noch nicht gesetzt!");
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage("§7[§c§l-§7] §c" + p.getName());
		// Removes the Player from the fly and vanish collections so they keep no entries for
		// players who left, and shows them to everyone again, so a rejoin starts visible.
		Fly_CMD.fly.remove(p);
		Vanish_CMD.vanish.remove(p);
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.showPlayer(p);
		}
	}
}
