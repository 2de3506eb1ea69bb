/*
 * Lets a click on the gold ingot in the daily reward inventory claim the reward by running the
 * player's belohnung command.
 */
package de.valbemex.citybuildsystem.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ClickListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Runs the same code as /belohnung
		if(e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.GOLD_INGOT && e.getInventory().getName().equals("§e§lTägliche §6§lBelohnung")) {
			Player p = (Player) e.getWhoClicked();
			p.closeInventory();
			p.performCommand("belohnung");
		}
	}

}
