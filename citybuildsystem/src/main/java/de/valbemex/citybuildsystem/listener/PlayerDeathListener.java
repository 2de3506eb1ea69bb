/*
 * Replaces every player death message with a short fixed line naming the dead player; deaths
 * caused by Kill_CMD show it too.
 */
package de.valbemex.citybuildsystem.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage("§7[§4§l✝§7] §c" + e.getEntity().getName() + " §7ist gestorben");
	}

}
