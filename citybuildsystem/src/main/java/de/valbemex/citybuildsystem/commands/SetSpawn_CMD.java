/*
 * Saves the player's current position as the server spawn under the Spawn key of the plugin
 * config, which the join listener teleports every joining player to.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("setspawn")) {
			if(p.hasPermission("cbs.setspawn")) {
				// Only the bare command sets the spawn; with any arguments nothing is stored and
				// no message is sent.
				if(args.length == 0) {
					p.sendMessage(Main.prefix + "§7Der Spawn wurde erfolgreich gesetzt!");
					Location loc = p.getLocation();
					Main.getInstance().getConfig().set("Spawn", loc);
					Main.getInstance().saveConfig();
				}
			} else {
				p.sendMessage(Main.prefix + Main.noperms);
			}
			// Runs for every setspawn call, even without permission; true is always returned so
			// Bukkit never prints the usage text.
			Main.getInstance().saveConfig();
		}
		return true;
	}
}
