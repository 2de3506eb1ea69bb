// Stand-in for Bukkit's BukkitTask: only the type, which JQListener declares.
package org.bukkit.scheduler;

public interface BukkitTask {
}
