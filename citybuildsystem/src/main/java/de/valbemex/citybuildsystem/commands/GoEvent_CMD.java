/*
 * Teleports the sender to the location stored by Event_CMD while an event is running; any player
 * may use it.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GoEvent_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		// The flag is checked first because Event_CMD assigns loc in the same step that turns the
		// event on.
		if(Main.event) {
			p.teleport(Event_CMD.loc);
			p.sendMessage(Main.prefix + "§7Du wurdest zum §eEvent §7teleportiert");
		} else {
			p.sendMessage(Main.prefix + "§7Gerade läuft §ekein §7Event");
		}
		return true;
	}
}
