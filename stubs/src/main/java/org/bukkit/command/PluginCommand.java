// Stand-in for Bukkit's PluginCommand: a plugin.yml command handed to its executor; when that returns false, the sender gets the usage text.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor != null && executor.onCommand(sender, this, label, args);
		if (!done)
			sender.sendMessage("/" + getName());
		return done;
	}
}
