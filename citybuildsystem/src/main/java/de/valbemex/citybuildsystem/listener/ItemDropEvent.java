/*
 * Stops players listed in Vanish_CMD.vanish from dropping items and tells them why.
 */
package de.valbemex.citybuildsystem.listener;

import de.valbemex.citybuildsystem.commands.Vanish_CMD;
import de.valbemex.citybuildsystem.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDropEvent implements Listener {

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(Vanish_CMD.vanish.contains(e.getPlayer())) {
			// Cancelling keeps the item in the player's inventory, while players who are not
			// listed drop items as usual.
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.prefix + "§7Im Vanish kannst du keine Items droppen!");
		}
	}

}
