// Stand-in for Bukkit's Inventory: a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {

	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** Puts each item into the first empty slot; returns those that found none. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int free = Arrays.asList(items).indexOf(null);
			if (free < 0)
				left.put(i, add[i]);
			else
				items[free] = add[i];
		}
		return left;
	}

	/** The title and the filled slots, as the console prints them. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name + ":");
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				s.append(" ").append(i).append("=").append(items[i]);
		return s.toString();
	}
}
