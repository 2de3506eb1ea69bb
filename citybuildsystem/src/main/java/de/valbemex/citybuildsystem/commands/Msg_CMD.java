/*
 * Sends a private message from the sender to a named online player and echoes it back to the
 * sender. No permission is needed, but a name and at least one word are required.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msg_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(args.length < 2) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/msg <Spieler> <Nachricht>");
			return true;
		}
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(Main.prefix + "§7Der Spieler ist nicht online!");
			return true;
		}
		// Everything after the name is joined with spaces, so '/msg Anna hallo du' delivers 'hallo
		// du'. Unlike the broadcast command, '&' codes are left exactly as typed.
		String msg = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
		t.sendMessage(Main.prefix + "§e" + p.getName() + " §7» §eDir§7: " + msg);
		p.sendMessage(Main.prefix + "§eDu §7» §e" + t.getName() + "§7: " + msg);
		return true;
	}
}
