// Stand-in for Bukkit's PlayerDropItemEvent: a player drops an item, unless cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {

	public PlayerDropItemEvent(Player who) {
		super(who);
	}
}
