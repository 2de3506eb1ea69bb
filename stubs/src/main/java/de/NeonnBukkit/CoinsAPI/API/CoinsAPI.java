// Stand-in for the CoinsAPI plugin: each player's coins, keyed by the UUID string, kept in memory.
package de.NeonnBukkit.CoinsAPI.API;

import java.util.HashMap;
import java.util.Map;

public class CoinsAPI {

	public static final Map<String, Integer> coins = new HashMap<>();

	public static boolean playerExists(String uuid) {
		return coins.containsKey(uuid);
	}

	public static int getCoins(String uuid) {
		return coins.getOrDefault(uuid, 0);
	}

	public static void addCoins(String uuid, int amount) {
		coins.put(uuid, getCoins(uuid) + amount);
	}

	public static void removeCoins(String uuid, int amount) {
		coins.put(uuid, getCoins(uuid) - amount);
	}
}
