// Stand-in for the Bukkit API, which no registry reached here serves: only the members MagicBroadcastPlus calls.
package org.bukkit.command;

/**
 * Empty here. In Bukkit, sendMessage is declared by CommandSender itself, not only by Player.
 */
public interface CommandSender {
}
