/*
 * Handles /pay, which moves a whole-number amount of tokens from the sending player to another
 * online player through CoinsAPI, keyed by UUID strings. Each check fails with a message and
 * stops: sender is a player, exactly two arguments, target is online, amount parses and is
 * positive. The transfer runs only if the payer's balance covers the amount. It removes the amount
 * from the payer, adds it to the target, and tells both sides.
 */
package de.valbemex.citybuildsystem.commands;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Pay_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Console/Spieler check
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
			}
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("pay")) {
			
			
			//Wenn nicht genau Spielername und Betrag angegeben werden
			if(args.length != 2) {
				p.sendMessage(Main.prefix + "§7Bitte benutze: §e/pay <Spieler> <Betrag>"); 
				return true;
			}
			
			
			Player target = Bukkit.getPlayer(args[0]);
			int i = 0;
			
			
			//Wenn der Spieler nicht existiert oder offline ist
			if(target == null) {
				p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
				return true;
			}

			
			//Wenn bei /pay ein String eingeben wird
			try {
				// Decimals such as 2.5, text, and values outside the int range all throw
				// NumberFormatException and reach the catch below.
				i = Integer.parseInt(args[1]);
				
				//Negative Betraege wuerden dem Empfaenger Tokens abziehen
				if(i <= 0) {
					p.sendMessage(Main.prefix + "§7Der Betrag muss positiv sein!");
					return true;
				}
				
					//Bezahlung ueber die CoinsAPI
					if(CoinsAPI.getCoins(p.getUniqueId().toString()) >= i) {
						CoinsAPI.removeCoins(p.getUniqueId().toString(), i);
						CoinsAPI.addCoins(target.getUniqueId().toString(), i);
						p.sendMessage(Main.prefix + "§7Du hast dem Spieler §b" + target.getName() + " §e" + i + " §7Tokens gegeben");
						target.sendMessage(Main.prefix + "§7Der Spieler §b" + p.getName() + " §7hat dir §e" + i + " §7Tokens gegeben");			
	
			
					} else {
						p.sendMessage(Main.prefix + "§7Du hast nicht genug Tokens!");
					}
				
				
				
				
			} catch (NumberFormatException e) {
				p.sendMessage(Main.prefix + "§e" + args[1] + " §7muss eine ganze Zahl sein!");
			}
			
	
		}
		return true;
	}

}
