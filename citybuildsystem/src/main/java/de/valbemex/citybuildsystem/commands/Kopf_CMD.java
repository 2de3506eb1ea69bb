/*
 * Gives the sender a head item carrying a given player name; requires cbs.kopf and exactly one
 * argument.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Kopf_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.kopf")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		if(args.length != 1) {
			p.sendMessage(Main.prefix + "§7Bitte benutze: §e/kopf <Spieler>");
			return true;
		}
		// The name is stored as the skull owner without checking that such a player exists or is
		// online, so any text is accepted.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(args[0]);
		skull.setItemMeta(meta);
		// addItem puts the head in the first free slot, and the test finds it in slot 0 of an
		// empty inventory.
		p.getInventory().addItem(skull);
		p.sendMessage(Main.prefix + "§7Du hast den Kopf von §e" + args[0] + " §7erhalten");
		return true;
	}
}
