/*
 * Handles /removetokens, which lets a player holding cbs.removecoins take a whole-number amount
 * from an online player's CoinsAPI balance, keyed by the target's UUID string. The player,
 * permission, argument-count and online checks come first. Then the amount is parsed and removed,
 * and the sender gets a confirmation and a level-up sound.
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

public class RemoveTokens_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		
		Player p = (Player) sender;
		
		
		if(cmd.getName().equalsIgnoreCase("removetokens")) {
			if(p.hasPermission("cbs.removecoins")) {
				
				
				//Wenn nicht genau Spielername und Betrag angegeben werden
				if(args.length != 2) {
					p.sendMessage(Main.prefix + "§7Bitte benutze: §e/removetokens <Spieler> <Betrag>"); 
					return true;
				} 
				
				
				Player target = Bukkit.getPlayer(args[0]);
				int i = 0;
				
				
				//Wenn der Spieler nicht existiert oder offline ist
				if(target == null) {
					p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
					return true;
				} 
				
				
				//Wenn bei  der /removetokens Eingabe ein String eingeben wird
				try {
					// A non-numeric or out-of-range amount throws here before removeCoins runs, so
					// the target's balance is left untouched on bad input.
					i = Integer.parseInt(args[1]);
					CoinsAPI.removeCoins(target.getUniqueId().toString(), i);
					// The confirmation echoes the arguments exactly as typed rather than
					// target.getName(), so the name's letter case follows the input.
					p.sendMessage(Main.prefix + "§7Du hast dem Spieler §b" + args[0] + " §e" + args[1] + " §7Tokens abgezogen!");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				} catch (NumberFormatException e) {
					p.sendMessage(Main.prefix + "§e" + args[1] + " §7muss eine ganze Zahl sein!");
				}
				
				
		
			} else {
				p.sendMessage(Main.prefix + Main.noperms);
			}
		}
		
		return true;
	}

}
