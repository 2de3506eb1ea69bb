/*
 * Teleports the sender to the spawn location saved in the plugin config under the key Spawn; any
 * player may use it.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		// The contains check catches a spawn that was never set. Once the test's /setspawn has
		// written the key, the stored Location is cast back directly.
		if(Main.getInstance().getConfig().contains("Spawn")) {
			p.teleport((Location) Main.getInstance().getConfig().get("Spawn"));
			p.sendMessage(Main.prefix + "§7Du wurdest zum §eSpawn §7teleportiert");
		} else {
			p.sendMessage(Main.prefix + "§c§lDer Spawn wurde noch nicht gesetzt!");
		}
		return true;
	}
}
