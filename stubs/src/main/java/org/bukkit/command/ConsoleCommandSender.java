// Stand-in for Bukkit's ConsoleCommandSender: prints what it is sent as it is and holds every permission.
package org.bukkit.command;

import server.Console;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		Console.print(message);
	}

	@Override
	public boolean hasPermission(String name) {
		return true;
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}
}
