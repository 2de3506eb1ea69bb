/*
 * Runs the villager shop. Right-clicking a villager with the shop name opens the shop, and a click
 * in that inventory buys the clicked item for the price read from its first lore line. Tokens are
 * checked and removed through CoinsAPI before a copy of the item is added.
 */
package de.valbemex.citybuildsystem.listener;

import de.NeonnBukkit.CoinsAPI.API.CoinsAPI;
import de.valbemex.citybuildsystem.main.Main;
import de.valbemex.citybuildsystem.manager.ItemManager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

public class ShopVillager implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(e.getRightClicked().getType() == EntityType.VILLAGER && "§d§lVillager§5§lShop".equals(e.getRightClicked().getCustomName())) {
			// Cancelling stops the normal villager trade window from opening. The player is then
			// passed to ItemManager.getShopItems, whose inventory title must equal the shop name
			// for onClick to act.
			e.setCancelled(true);
			ItemManager.getShopItems(e.getPlayer());
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(!"§d§lVillager§5§lShop".equals(e.getInventory().getName()))
			return;
		// Every click in the shop is cancelled so items cannot be pulled out, and a purchase adds
		// a clone instead.
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasLore())
			return;
		Player p = (Player) e.getWhoClicked();
		String uuid = p.getUniqueId().toString();
		// "§6Preis: §7200 Tokens" -> 200, "§6Preis §72.000.000 Tokens" -> 2000000
		int price = Integer.parseInt(item.getItemMeta().getLore().get(0).replaceAll("§.", "").replaceAll("[^0-9]", ""));
		// Coins are checked before removal, so a balance below the price leaves it unchanged.
		if(CoinsAPI.getCoins(uuid) >= price) {
			CoinsAPI.removeCoins(uuid, price);
			p.getInventory().addItem(item.clone());
			p.sendMessage(Main.prefix + "§7Du hast " + item.getItemMeta().getDisplayName() + " §7für §e" + price + " §7Tokens gekauft");
		} else {
			p.sendMessage(Main.prefix + "§7Du hast nicht genug Tokens!");
		}
	}

}
