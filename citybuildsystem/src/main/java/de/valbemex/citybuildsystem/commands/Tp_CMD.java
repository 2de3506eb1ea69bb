/*
 * One executor serves two teleport commands and picks between them by cmd.getName(). /tp moves the
 * sender to a player or moves one player to another, and /o pulls a player to the sender. Each
 * command runs only when the sender holds its permission, cbs.tp or cbs.o. Names are resolved with
 * Bukkit.getPlayer, and an offline name ends the command with a notice before any teleport.
 * Argument counts with no matching branch do nothing.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// The permission is part of the same condition, so a player without cbs.tp gets no
			// denial message and control moves on to the /o check.
			if(cmd.getName().equalsIgnoreCase("tp") && p.hasPermission("cbs.tp")) {
				
				//ohne Argument
				
				
				if(args.length == 0) {
					p.sendMessage(Main.prefix + "§7Bitte benutze: §e/tp <Spieler> " 
									+ "§7| " 
									+ "§e/tp <Spieler> <Spieler>");
				}
				
				//mit einem Argument
				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target == null) {
						p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online"); 
						return true;
					} else {
						p.teleport(target);
						p.sendMessage(Main.prefix + "§7Du hast dich zu §e" + target.getName() + " §7teleportiert"); 
						p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					}				
				}
				
				
				//mit zwei Argumenten - Spieler zu Spieler teleportieren
				if(args.length == 2) {
					// The first name is the player who moves and the second is the destination, so
					// /tp Alex Sam teleports Alex to Sam.
					Player target = Bukkit.getPlayer(args[0]);
					Player target2 = Bukkit.getPlayer(args[1]);
					
					
					if(target2 == null || target == null) {
						p.sendMessage(Main.prefix + "§7Einer der Spieler ist nicht online"); 
						return true;
					} else if(target == null && target2 != null) {
						p.sendMessage(Main.prefix + "§7Einer der Spieler ist nicht online"); 
						return true;
					} else if(target != null && target2 == null) {
						p.sendMessage(Main.prefix + "§7Einer der Spieler ist nicht online"); 
						return true;
					} else {
						// Only the moved player is told and hears the sound; the destination
						// player gets no message.
						target.teleport(target2);
						p.sendMessage(Main.prefix + "§7Du hast §e" + target.getName() + " §7zu §e" + target2.getName() + " §7teleportiert");
						target.sendMessage(Main.prefix + "§7Du wurdest von §e" + p.getName() + " §7zu §e" + target2.getName() + " §7teleportiert"); 
						target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					}
	
				}
				
			}
			
			
			
			////////////////////////////////////////////////// /o <player> Command \\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
			
			
			if(cmd.getName().equalsIgnoreCase("o") && p.hasPermission("cbs.o")) {
			
				//Kein Argument
				if(args.length == 0) {
					p.sendMessage(Main.prefix + "§7Bitte benutze: §e/o <Spieler>");
				}
				
				//ein Argument
				if(args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
				
					
					if(target == null) {
						p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online");
						return true;
					} else {

						// This is the reverse of one-argument /tp: the target moves to the
						// sender's position, and both players get a message and the sound.
						target.teleport(p);
						target.sendMessage(Main.prefix + "§7Der Spieler §e" + p.getName() + " §7hat dich zu sich teleportiert");
						target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
						p.sendMessage(Main.prefix + "§7Du hast den Spieler §e" + target.getName() + " §7zu dir teleportiert");
						p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
					}
					
				}
			
			}	
		}
		return false;
	}
}
