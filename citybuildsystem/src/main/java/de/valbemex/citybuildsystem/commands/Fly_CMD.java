/*
 * Toggles whether the sender may fly, using the static list to remember who has flight switched on
 * through this command; requires cbs.fly.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly_CMD implements CommandExecutor {

	/**
	 * Holds Player objects rather than UUIDs, and membership decides which way the next toggle
	 * goes.
	 */
	public static ArrayList<Player> fly = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.fly")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		// The list, not getAllowFlight, picks the branch, so flight granted by other means is not
		// seen here.
		if(fly.contains(p)) {
			fly.remove(p);
			p.setAllowFlight(false);
			p.sendMessage(Main.prefix + "§7Du kannst nun §cnicht mehr §7fliegen");
		} else {
			fly.add(p);
			p.setAllowFlight(true);
			p.sendMessage(Main.prefix + "§7Du kannst nun §afliegen");
		}
		return true;
	}
}
