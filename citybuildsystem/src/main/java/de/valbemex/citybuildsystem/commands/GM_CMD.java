/*
 * Switches the sender's game mode from a single digit argument; requires cbs.gamemode.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.gamemode")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		// indexOf maps '0' to '3' onto array positions 0 to 3. Any other input, such as a second
		// argument or a longer string like '10', gives -1 and the usage line. For example, '1'
		// selects CREATIVE, which the reply prints by its enum name.
		int i = args.length == 1 && args[0].length() == 1 ? "0123".indexOf(args[0]) : -1;
		if(i < 0) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/gm <0, 1, 2, 3>");
			return true;
		}
		p.setGameMode(modes[i]);
		p.sendMessage(Main.prefix + "§7Dein Spielmodus ist nun §e" + modes[i]);
		return true;
	}
}
