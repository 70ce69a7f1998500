// Stand-in for the Bukkit API, which no registry reached here serves: only the members MagicBroadcastPlus calls.
package org.bukkit;

import java.util.function.Consumer;

public final class Bukkit {

	/** Where a broadcast goes: set by the stand-in server that runs the plug-in. */
	public static Consumer<String> server = message -> {};

	/**
	 * Returns nothing here, unlike Bukkit, which returns how many players received the message.
	 */
	public static void broadcastMessage(String message) {
		server.accept(message);
	}
}
