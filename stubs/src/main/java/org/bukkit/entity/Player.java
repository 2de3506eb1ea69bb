// Stand-in for Bukkit's Player: an online player of the console server; what the player is sent is printed as [NAME] ...
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import server.Console;

public class Player extends Entity implements CommandSender, InventoryHolder {

	private final String name;
	private final Set<UUID> hidden = new HashSet<>();
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private Inventory openInventory;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op, allowFlight;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	private void show(String what) {
		Console.print("[" + name + "] " + what);
	}

	@Override
	public String getName() {
		return name;
	}

	/** The offline-mode UUID, as a server without sign-in gives it. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	/**
	 * Any permission follows the op flag alone; Bukkit resolves permissions through attachments
	 * and defaults, so non-ops still hold default permissions.
	 */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean performCommand(String command) {
		return Bukkit.dispatchCommand(this, command);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound: " + sound);
	}

	public void sendTitle(String title, String subtitle) {
		show("title: " + title + " / " + subtitle);
	}

	@Override
	public boolean teleport(Location location) {
		show("teleport: " + location);
		return super.teleport(location);
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getUniqueId());
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getUniqueId());
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player.getUniqueId());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public double getHealth() {
		return health;
	}

	/** At 0 the player dies: the death event, its message to everyone, and a respawn at full health. */
	public void setHealth(double health) {
		this.health = health;
		if (health > 0)
			return;
		PlayerDeathEvent e = Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this, name + " died"));
		if (e.getDeathMessage() != null)
			Bukkit.broadcastMessage(e.getDeathMessage());
		// Here the player respawns at once; in Bukkit a dead player stays dead until respawning.
		this.health = 20;
		foodLevel = 20;
		show("respawned");
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Gives null when nothing is open; Bukkit's gives a view, the player's own one when none is
	 * open.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		show("closes the inventory");
	}
}
