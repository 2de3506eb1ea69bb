// Stand-in for Bukkit's Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP, ENDERMAN_TELEPORT, CLICK
}
