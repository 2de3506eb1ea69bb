/*
 * Kills a named online player by setting their health to zero; requires cbs.kill and exactly one
 * argument.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kill_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.kill")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/kill <Spieler>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		// Zero health causes an ordinary death, so PlayerDeathListener's message and the respawn
		// follow, as the test expects. The sender cannot leave out the name to target themselves,
		// because the argument check demands one.
		t.setHealth(0);
		p.sendMessage(Main.prefix + "§7Du hast §e" + t.getName() + " §7getötet");
		return true;
	}
}
