/*
 * Opens a 27-slot daily-reward inventory when a player right-clicks a villager whose custom name
 * matches the reward title.
 */
package de.valbemex.citybuildsystem.listener;

import de.omel.api.itemstack.ItemBuilder;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Villager implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if (e.getRightClicked().getType() == EntityType.VILLAGER) {
			// Calling equalsIgnoreCase on the literal means a villager without a custom name gives
			// null, which simply returns false.
			if ("§e§lTägliche §6§lBelohnung".equalsIgnoreCase(e.getRightClicked().getCustomName())) {
				// Cancelling the event keeps the normal villager trade window from opening.
				e.setCancelled(true);
				Inventory inv = Bukkit.createInventory(null, 3 * 9, "§e§lTägliche §6§lBelohnung");
				ArrayList<String> lore = new ArrayList<>();
				lore.add("§7§l-------------------------------------");
				lore.add("§7");
				lore.add("§a§lHole dir deine tägliche Belohnung ab!");
				lore.add("§7");
				lore.add("§7§l-------------------------------------");
				ItemStack reward = new ItemBuilder(Material.GOLD_INGOT).setDisplayname("§e§lTägliche §6§lBelohnung").setLore(lore).build();

				// Every slot is filled with a blank-named glass pane first, and then slot 13 is
				// overwritten with the reward.
				for (int a = 0; a < inv.getSize(); a++)
					inv.setItem(a, new ItemBuilder(Material.STAINED_GLASS_PANE).setDisplayname("§7").build());
				// 3 * 9 / 2 = 27 / 2 = 13 with integer division. Slot 13 is the middle of the
				// middle row, which covers slots 9 to 17.
				inv.setItem(3 * 9 / 2, reward);
				e.getPlayer().openInventory(inv);
			}
		}
	}

}
