/*
 * Fills the hunger bar of the sender or of a named online player; requires cbs.feed and accepts at
 * most one argument.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.feed")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length > 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/feed [Spieler]");
			return true;
		}
		// With no argument the sender is the target; one argument looks up an online player, and a
		// name that matches nobody gives null.
		Player t = args.length == 1 ? Bukkit.getPlayer(args[0]) : p;
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		// 20 is the full food level. The sender gets a separate note only when feeding someone
		// else, because otherwise both messages would reach the same player.
		t.setFoodLevel(20);
		t.sendMessage(Main.prefix + "§7Dein Hunger wurde gestillt");
		if(t != p)
			p.sendMessage(Main.prefix + "§7Du hast §e" + t.getName() + " §7gesättigt");
		return true;
	}
}
