/*
 * Opens a named online player's inventory in the sender's window; requires cbs.invsee and exactly
 * one name.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.invsee")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/invsee <Spieler>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		// The target's own inventory object is opened, so the sender sees its current slots.
		// Neither player gets a chat message.
		p.openInventory(t.getInventory());
		return true;
	}
}
