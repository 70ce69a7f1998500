// Stand-in for the Bukkit API, which no registry reached here serves: only the members MagicBroadcastPlus calls.
package org.bukkit.command;

/** A command of plugin.yml, run by the executor the plug-in gives it. */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Called by the stand-in server when a player types this command. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		// A false result is dropped here, while Bukkit answers it with the plugin.yml usage
		// message.
		return executor.onCommand(sender, this, label, args);
	}
}
