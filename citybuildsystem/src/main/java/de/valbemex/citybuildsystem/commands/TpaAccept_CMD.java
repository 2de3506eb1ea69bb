/*
 * Accepts a pending teleport request using two static maps in Tpa_CMD, both keyed by the accepting
 * player's UUID. tpRequest identifies the requester and tpType gives the direction. Both entries
 * are removed together once the request is used or the requester turns out to be offline, so each
 * request can be accepted at most once.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.enums.TeleportType;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaAccept_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		
		Player p = (Player) sender;
		
		if(!Tpa_CMD.tpRequest.containsKey(p.getUniqueId())) {
			p.sendMessage(Main.prefix + "§7Du hast noch keine Anfrage erhalten");
			return true;
		}
		// Bukkit.getPlayer returns null when the stored requester is no longer online, and the
		// next block then discards the stale request.
		Player target = Bukkit.getPlayer(Tpa_CMD.tpRequest.get(p.getUniqueId()));
		if(target == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht mehr online");
			Tpa_CMD.tpRequest.remove(p.getUniqueId());
			Tpa_CMD.tpType.remove(p.getUniqueId());
			return true;
		}
		
		TeleportType tpt = Tpa_CMD.tpType.get(p.getUniqueId());
		
		// NORMAL moves the requester to the accepting player; any other type, including a missing
		// one (null), moves the accepting player to the requester instead.
		if(tpt == TeleportType.NORMAL) {
			target.teleport(p);
			target.playSound(target.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			target.sendMessage(Main.prefix + "§7Der Spieler hat deine Anfrage angenommen");
		} else {
			p.teleport(target);
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
			target.sendMessage(Main.prefix + "§7Der Spieler hat deine Anfrage angenommen");
		}
		
		Tpa_CMD.tpRequest.remove(p.getUniqueId());
		Tpa_CMD.tpType.remove(p.getUniqueId());
		
		return true;
	}
}
