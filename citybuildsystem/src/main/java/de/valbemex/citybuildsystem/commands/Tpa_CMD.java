/*
 * Records a teleport request from the sender to a named online player and tells both sides;
 * /tpahere uses the same class through TpaHere_CMD. Requests are accepted through /tpaccept, which
 * reads the two static maps keyed by the target's UUID.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.enums.TeleportType;
import de.valbemex.citybuildsystem.main.Main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpa_CMD implements CommandExecutor {

	/**
	 * Maps each target to its latest requester, so a new request to the same target replaces the
	 * earlier one.
	 */
	public static HashMap<UUID, UUID> tpRequest = new HashMap<>();
	/**
	 * Stores, per target, whether the target moves to the requester (HERE) or the requester moves
	 * to the target (NORMAL), as the test's accept steps show.
	 */
	public static HashMap<UUID, TeleportType> tpType = new HashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		// The registered command name, not the typed label, picks the mode, and the usage line
		// echoes that name.
		boolean here = cmd.getName().equalsIgnoreCase("tpahere");
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/" + cmd.getName() + " <Spieler>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		tpRequest.put(t.getUniqueId(), p.getUniqueId());
		tpType.put(t.getUniqueId(), here ? TeleportType.HERE : TeleportType.NORMAL);
		p.sendMessage(Main.prefix + "§7Du hast §e" + t.getName() + " §7eine Anfrage gesendet");
		t.sendMessage(Main.prefix + "§e" + p.getName() + (here ? " §7möchte, dass du dich zu ihm teleportierst." : " §7möchte sich zu dir teleportieren.") + " Tippe §e/tpaccept");
		return true;
	}
}
