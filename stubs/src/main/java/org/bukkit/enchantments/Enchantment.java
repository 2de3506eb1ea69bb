// Stand-in for Bukkit's Enchantment: the enchantments the shop's items carry.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DIG_SPEED, DURABILITY
}
