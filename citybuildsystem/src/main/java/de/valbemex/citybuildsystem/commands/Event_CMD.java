/*
 * Toggles a server-wide event on or off and announces the change; GoEvent_CMD reads Main.event and
 * loc to send players there. Requires cbs.event.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Event_CMD implements CommandExecutor {

	/**
	 * Holds where the most recent event was started; it is assigned only when an event begins and
	 * keeps its value after the event ends.
	 */
	public static Location loc;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.event")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(Main.event) {
			Bukkit.broadcastMessage(Main.prefix + "§7Das §eEvent §7ist beendet");
		} else {
			loc = p.getLocation();
			Bukkit.broadcastMessage(Main.prefix + "§7Ein §eEvent §7hat begonnen! Mit §e/goevent §7kommst du hin");
		}
		// The flag flips after the announcement, so the branch above reads the old state: false
		// means start and true means end.
		Main.event = !Main.event;
		return true;
	}
}
