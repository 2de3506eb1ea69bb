/*
 * Sends one chat line to every online player, built from the command's arguments; only players
 * with cbs.broadcast get through, and at least one word is needed.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.broadcast")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length == 0) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/bc <Nachricht>");
			return true;
		}
		// The arguments are joined with single spaces before '&' codes become colour codes, so
		// '/bc &aHallo Welt' reaches everyone as prefix, §7, then §aHallo Welt.
		Bukkit.broadcastMessage(Main.prefix + "§7" + ChatColor.translateAlternateColorCodes('&', String.join(" ", args)));
		return true;
	}
}
