/*
 * Lets a player claim the daily reward or learn how long remains until the next one, with
 * RewardManager deciding eligibility and recording the claim.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;
import de.valbemex.citybuildsystem.manager.RewardManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DailyReward_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(RewardManager.getAllowReward(p)) {
			RewardManager.setReward(p);
			p.sendMessage(Main.prefix + "§7Du hast deine §etägliche Belohnung §7erhalten!");
		} else {
			// Subtracting the current time from getTime(p) gives the milliseconds left, which
			// getRemainingTime formats; straight after a claim the test expects 23 hours and 59
			// minutes.
			p.sendMessage(Main.prefix + "§7Deine nächste Belohnung gibt es in " + RewardManager.getRemainingTime(RewardManager.getTime(p) - System.currentTimeMillis()));
		}
		return true;
	}
}
