/*
 * Spawns a villager at the sender's position carrying the shop name; requires cbs.villagershop.
 */
package de.valbemex.citybuildsystem.commands;

import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class ShopVillager_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + Main.nocons);
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("cbs.villagershop")) {
			p.sendMessage(Main.prefix + Main.noperms);
			return true;
		}
		Entity v = p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
		// The exact name string acts as the key: the ShopVillager listener opens the shop only for
		// villagers whose custom name equals it, so both strings must change together.
		v.setCustomName("§d§lVillager§5§lShop");
		v.setCustomNameVisible(true);
		p.sendMessage(Main.prefix + "§7Der §eShop-Villager §7wurde gespawnt");
		return true;
	}
}
