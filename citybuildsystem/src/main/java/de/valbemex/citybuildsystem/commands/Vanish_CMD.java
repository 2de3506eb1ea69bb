/*
 * Handles /v for players holding cbs.vanish, toggling the sender between hidden and visible for
 * every player online at that moment. The static vanish list holds the toggle's state: being in it
 * means hidden. Each call checks the list and flips it. Hiding and showing each broadcast the name
 * to all online players, marked with a minus or a plus.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish_CMD implements CommandExecutor{
	
	
	/**
	 * Membership in this list decides which branch of the toggle runs; because it is public and
	 * static, other classes can reach it.
	 */
	public static ArrayList<Player> vanish = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		//Wenn Befehl nicht von einem Spieler ausgeführt wurde
		if (!(sender instanceof Player)) {
		sender.sendMessage(Main.prefix + Main.nocons);
		return true;
		}	
		
		Player p = (Player) sender;
		
		//Vanish Befehl
		if(cmd.getName().equalsIgnoreCase("v")) {
			
			
			if(p.hasPermission("cbs.vanish")) {
				if(args.length == 0) {
					
					// The hide branch returns, so the second contains check runs only for a player
					// who was already in the list.
					if(!vanish.contains(p)) {
						vanish.add(p);
						// The loop covers only players online right now.
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
							all.sendMessage("§7[§c§l-§7] §c" + p.getName());
						}
						
						p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
						p.sendMessage(Main.prefix + "§7Dich kann nun §c§lkein §7Spieler mehr sehen");
						return true;
					}
					
					if(vanish.contains(p)) {
						vanish.remove(p);
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
							all.sendMessage("§7[§a§l+§7] §a" + p.getName());
						}
						p.sendMessage(Main.prefix + "§7Dich können nun wieder §a§lalle §7Spieler sehen");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						return true;
					}
					
					
				} else {
					p.sendMessage(Main.prefix + "§7Bitte benutze: §e/v");
				}	
			} else {
				p.sendMessage(Main.prefix + Main.noperms);
			}
			
			
		}
		
		
		
		return false;
	}
}
