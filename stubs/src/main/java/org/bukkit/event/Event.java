// Stand-in for Bukkit's Event: the base of the events the server fires; the server honours a cancel where the plugin sets one.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
