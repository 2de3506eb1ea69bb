/*
 * Turns a right-click on a villager carrying the daily reward name into a 27-slot menu instead of
 * the normal trade window. The menu is filled with blank-named glass panes and holds a gold ingot
 * reward item in its middle slot.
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
		if(e.getRightClicked().getType() == EntityType.VILLAGER) {
			org.bukkit.entity.Villager v = (org.bukkit.entity.Villager) e.getRightClicked();
			// The name match ignores case but keeps the colour codes, so the villager must carry
			// exactly this formatted name; unnamed villagers are skipped by the null check.
			if(v.getCustomName() != null && v.getCustomName().equalsIgnoreCase("§e§lTägliche §6§lBelohnung")) {
				e.setCancelled(true);
				Inventory inv = Bukkit.createInventory(null, 27, "§e§lTägliche §6§lBelohnung");
				e.setCancelled(true);
				ArrayList<String> lore = new ArrayList<>();
				lore.add("§7§l-------------------------------------");
				lore.add("§7");
				lore.add("§a§lHole dir deine tägliche Belohnung ab!");
				lore.add("§7");
				lore.add("§7§l-------------------------------------");
				ItemStack reward = (new ItemBuilder(Material.GOLD_INGOT).setDisplayname("§e§lTägliche §6§lBelohnung").setLore(lore).build());
				// Panes go into every slot first; slot 13, the centre of three rows of nine, is
				// then overwritten with the reward.
				for(int a = 0; a < inv.getSize(); a++) {
					inv.setItem(a, new ItemBuilder(Material.STAINED_GLASS_PANE).setDisplayname("§7").build());
				}
				inv.setItem(13, reward);
				e.getPlayer().openInventory(inv);
			}
		}
	}

}
