/*
 * Cancels clicks on the gold-ingot reward item and the glass-pane filler inside the daily-reward
 * inventory, so neither can be taken or moved.
 */
package de.valbemex.citybuildsystem.listener;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryMoveListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// clicks outside the inventory or on empty slots carry no item
		if (e.getCurrentItem() == null) {
			return;
		}

		// The title must match the one Villager uses, character for character. If only one of them
		// changes, these clicks stop being cancelled.
		if (e.getCurrentItem().getType() == Material.GOLD_INGOT && e.getInventory().getName().equals("§e§lTägliche §6§lBelohnung")) {
			e.setCancelled(true);
		}
		
		if(e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE && e.getInventory().getName().equals("§e§lTägliche §6§lBelohnung")) {
			e.setCancelled(true);
		}

	}

}
