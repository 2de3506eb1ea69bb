/*
 * Sets the sender's current world to time 1000, early day in the 24000-tick cycle; requires
 * cbs.tag.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.tag")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		// Only the sender's world changes, so other worlds keep their own time.
		p.getWorld().setTime(1000);
		p.sendMessage(Main.prefix + "§7Es ist nun §eTag");
		return true;
	}
}
