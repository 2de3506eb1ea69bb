/*
 * Removes one of the sender's named homes from the plugin config and saves the file. Homes live
 * under Homes.<uuid>.<name>, the same path SetHome_CMD writes and Home_CMD reads, so each player's
 * home names are kept apart.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DelHome_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/delhome <Name>");
			return true;
		}
		String path = "Homes." + p.getUniqueId() + "." + args[0];
		if(!Main.getInstance().getConfig().contains(path)) {
			p.sendMessage(Main.prefix + "§7Das Home §e" + args[0] + " §7existiert nicht!");
			return true;
		}
		// Setting the path to null removes the key, and saveConfig writes the change to disk so it
		// survives a restart.
		Main.getInstance().getConfig().set(path, null);
		Main.getInstance().saveConfig();
		p.sendMessage(Main.prefix + "§7Das Home §e" + args[0] + " §7wurde gelöscht");
		return true;
	}
}
