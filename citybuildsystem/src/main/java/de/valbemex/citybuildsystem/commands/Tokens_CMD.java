/*
 * Shows the sender their token balance from CoinsAPI, keyed by the player's UUID as a string; the
 * console is refused.
 */
package de.valbemex.citybuildsystem.commands;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tokens_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		// The balance is fetched from CoinsAPI on every call, so nothing is cached here.
		p.sendMessage(Main.prefix + "§7Du hast §e" + CoinsAPI.getCoins(p.getUniqueId().toString()) + " §7Tokens");
		return true;
	}
}
