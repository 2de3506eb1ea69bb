/*
 * Handles a command that credits tokens to an online player through CoinsAPI. The sender must be a
 * player holding cbs.addcoins and must give exactly a target name and an amount. Every path,
 * refusals included, returns true, so Bukkit never prints the command's own usage line.
 */
package de.valbemex.citybuildsystem.commands;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddTokens_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.addcoins")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length != 2) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/addtokens <Spieler> <Betrag>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		try {
			// A non-integer amount such as 12.5 throws inside parseInt before addCoins is called,
			// so no balance changes and only the message in the catch block is sent.
			CoinsAPI.addCoins(t.getUniqueId().toString(), Integer.parseInt(args[1]));
			p.sendMessage(Main.prefix + "§7Du hast dem Spieler §b" + args[0] + " §e" + args[1] + " §7Tokens gegeben!");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		} catch (NumberFormatException e) {
			p.sendMessage(Main.prefix + "§e" + args[1] + " §7muss eine ganze Zahl sein!");
		}
		return true;
	}
}
