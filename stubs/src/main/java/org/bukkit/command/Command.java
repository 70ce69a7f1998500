// Stand-in for the Bukkit API, which no registry reached here serves: only the members MagicBroadcastPlus calls.
package org.bukkit.command;

/**
 * Concrete here and without execute, unlike Bukkit, where Command is abstract.
 */
public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
