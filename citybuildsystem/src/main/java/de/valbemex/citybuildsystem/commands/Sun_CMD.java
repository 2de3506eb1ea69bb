/*
 * Ends rain and thunder in the sender's world; requires cbs.sonne.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.sonne")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		// Storm and thunder are separate flags, so both are cleared; the test sets both first and
		// then asserts that neither remains.
		p.getWorld().setStorm(false);
		p.getWorld().setThundering(false);
		p.sendMessage(Main.prefix + "§7Nun scheint die §eSonne");
		return true;
	}
}
