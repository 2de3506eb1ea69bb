// Stand-in for Bukkit's World: the console server's one world, its time, weather and spawned entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

import server.Console;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	private long time;
	private boolean storm, thundering;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Spawned entities; an entity's id is its place in this list, counted from 1. */
	public List<Entity> getEntities() {
		return entities;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = new Entity(type, loc);
		entities.add(e);
		Console.print("spawned " + type + " at " + loc + ", id " + entities.size());
		return e;
	}
}
