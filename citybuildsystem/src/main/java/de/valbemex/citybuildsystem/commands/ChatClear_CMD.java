/*
 * Pushes older chat out of view for every online player and then names who cleared it; requires
 * cbs.chatclear.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.chatclear")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		for(Player all : Bukkit.getOnlinePlayers()) {
			// One hundred empty messages per player scroll the earlier lines away, and the notice
			// is sent after them so it stays visible.
			for(int i = 0; i < 100; i++)
				all.sendMessage("");
			all.sendMessage(Main.prefix + "§7Der Chat wurde von §e" + p.getName() + " §7geleert");
		}
		return true;
	}
}
