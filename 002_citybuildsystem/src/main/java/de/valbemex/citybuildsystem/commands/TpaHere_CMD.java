package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.enums.TeleportType;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpaHere_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/tpahere <Spieler>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		Tpa_CMD.tpRequest.put(t.getUniqueId(), p.getUniqueId());
		Tpa_CMD.tpType.put(t.getUniqueId(), TeleportType.HERE);
		p.sendMessage(Main.prefix + "§7Du hast §e" + t.getName() + " §7eine Anfrage gesendet");
		t.sendMessage(Main.prefix + "§e" + p.getName() + " §7möchte, dass du dich zu ihm teleportierst. Tippe §e/tpaccept");
		return true;
	}
}
