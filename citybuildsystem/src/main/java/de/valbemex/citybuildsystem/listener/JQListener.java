/*
 * Handles player join and quit. On join it gives new players starting coins, greets them, sends
 * them to the stored spawn and hides vanished players from them. On quit it announces the player
 * and drops them from the shared fly and vanish sets held by the command classes.
 */
package de.valbemex.citybuildsystem.listener;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.commands.Fly_CMD;
import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitTask;

public class JQListener implements Listener {

	private static BukkitTask bukkitTask;
	private static File file;
	private static FileConfiguration cfg;

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		// The check means only a player with no CoinsAPI record gets the 1000 coins, so the grant
		// happens on their first join only.
		if (!CoinsAPI.playerExists(p.getUniqueId().toString()))
			CoinsAPI.addCoins(p.getUniqueId().toString(), 1000);

		e.setJoinMessage("§7[§a§l+§7] §a" + p.getName());

		p.playSound(p.getLocation(), Sound.LEVEL_UP, 14, 14);
		p.sendTitle("§eWillkommen", "§7auf CityBuild");

		// Expects the "Spawn" entry to come back from the config as a Location. If the key is
		// missing, the player stays where they are and only gets the message.
		if (Main.getInstance().getConfig().contains("Spawn")) {
			p.teleport((Location) Main.getInstance().getConfig().get("Spawn"));
		} else {
			p.sendMessage(Main.prefix + "§c§lDer Spawn wurde noch nicht gesetzt!");
		}
		
		// Hides players who are already vanished from the joining player. Vanish_CMD.vanish holds
		// Player objects, so contains matches the online player directly.
		for(Player vanishedplayer : Bukkit.getOnlinePlayers()) {
			if(Vanish_CMD.vanish.contains(vanishedplayer)){
				p.hidePlayer(vanishedplayer);
			}
		}

	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		e.setQuitMessage("§7[§c§l-§7] §c" + p.getName());

		// Clearing both sets on quit leaves no entries for offline players, and everyone is shown p
		// again, so a rejoin starts unflown and visible.
		Fly_CMD.fly.remove(p);
		Vanish_CMD.vanish.remove(p);
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.showPlayer(p);
		}
	}

}
